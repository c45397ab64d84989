/*
 * Binds the camera result tab: a FrameLayout root holding one list view. mapBindings fills two
 * slots, the root at 0 and the recycler_view view at 1, and slot 1 goes to RecyclerBaseBinding.
 * There are no variables, so after the constructor marks one rebind pending, executeBindings only
 * clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;

/**
 * Binding for a tab of camera check results.
 */
public class YydsFragmentCameraResultBinding extends RecyclerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        // The 2 passed to mapBindings is this one id plus the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public YydsFragmentCameraResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private YydsFragmentCameraResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YYDSBaseRecyclerView) bindings[1]);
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
        // No observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
