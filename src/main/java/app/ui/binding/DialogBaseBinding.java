/*
 * Binds a FrameLayout root whose shadow, container parent and container views are located by id
 * and handed to ContainerDividerBinding. The constructor maps the views, tags the root with this
 * binding and calls invalidateAll, which sets the single dirty bit and schedules a rebind.
 * executeBindings then just clears the bit, because no expression is bound. hasPendingBindings is
 * true from construction until that first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

/**
 * Binding for a FrameLayout root that holds a shadow view, a container parent and a container. It
 * has no variables.
 */
public class DialogBaseBinding extends ContainerDividerBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is always the root, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1; both values count as
     * pending.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.container_parent, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public DialogBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 4 covers the root plus the three id-mapped views. It must grow if another id
        // is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the ContainerDividerBinding constructor, not the slot
        // order: container is slot 3, parent is slot 2, shadow is slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (View) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag stops the view from being picked up as a binding tag again.
        this.mboundView0.setTag(null);
        // Storing this under the dataBinding tag lets the binding be fetched later from the root
        // view.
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
        boolean result;
        // No local field is observed, so every id falls to the default and no change is reported.
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll and hasPendingBindings keeps all
        // reads and writes of it serialized.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
