/*
 * Binds a LinearLayout group made of a right-hand ImageView, a YYDSBaseRecyclerView and a title
 * TextView, which are located by id and passed to SafetyInfoGroupBinding. With no variables, a
 * bind pass only resets the dirty flag. invalidateAll raises that flag and asks for a rebind, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;

/**
 * Binding for a safety info group.
 */
public class AppLayoutSafetyInfoGroupViewBinding extends SafetyInfoGroupBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_right, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public AppLayoutSafetyInfoGroupViewBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 4 holds the root in slot 0 plus the three mapped views; adding an id
        // needs a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppLayoutSafetyInfoGroupViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers match sViewsWithIds, and the super arguments follow the base
        // constructor's order of icon, list, then title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (YYDSBaseRecyclerView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag stops it from being matched as a binding tag again.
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
