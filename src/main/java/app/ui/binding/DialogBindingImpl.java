/*
 * Binds a bare FrameLayout root with no id-mapped views or variables, so mapBindings is asked only
 * for the root slot. Building it tags the root with this binding and runs invalidateAll. The one
 * dirty bit then stays set until the scheduled executeBindings clears it, which is all that a bind
 * pass does here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the back dialog layout; it has no views or variables.
 */
public class DialogBindingImpl extends ViewDataBinding {
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds only the root; passing null for both the includes and the id map means
        // nothing else is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
