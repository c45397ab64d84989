/*
 * Binds a layout of a title bar, a header container and a recycler view, hands them to
 * RecyclerPageBinding and keeps the root LinearLayout. Layout ids come from two R classes, but
 * they feed one id-to-slot table used by mapBindings. Nothing is observed, so invalidateAll()
 * marks the binding dirty and executeBindings() only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bun.miitmdid.R;
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public class HeaderListBinding extends RecyclerPageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.fl_header_container, 2);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.recycler_view, 3);
    }
    public final LinearLayout rootLayout;

    public HeaderListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants header container, recycler view, then title, which are slots 2, 3
        // and 1, not slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (YYDSBaseRecyclerView) bindings[3]
            , (YYDSTitleBarView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() true, so a single bit is enough to
                // mark a pending rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so the binding counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
