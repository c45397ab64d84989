/*
 * Binds a layout whose root is itself the container. mapBindings with one slot and no id map
 * returns just the root, which must be a FrameLayout and is handed to ContainerBinding. After
 * tagging the root with this binding, the constructor leaves one rebind pending, and
 * executeBindings only clears the flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout whose only mapped view is the FrameLayout passed on as the container;
 * there are no variables or observed fields.
 */
public class MainFrameBinding extends ContainerBinding {
    /**
     * Starts as all bits set so a binding is pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public MainFrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.container.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single rebind-all flag. Any non-zero value makes hasPendingBindings
            // report true.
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
        boolean result;
        // No local field ids exist, so every change falls to default and is ignored.
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
