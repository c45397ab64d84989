/*
 * Binds a LinearLayout holding three YYDSNetworkVelocityResultView children, which are found by id
 * and handed to NetworkVelocityBaseBinding in download, ping and upload order. It declares no
 * variables or observed fields, so the dirty flag only tracks whether a bind pass is due.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.velocity.YYDSNetworkVelocityResultView;

/**
 * Binding for the three speed results (download, ping, upload).
 */
public class AppLayoutNetworkVelocityBinding extends NetworkVelocityBaseBinding {
    /**
     * Maps each result view id to its slot in the array that mapBindings returns; slot 0 is left
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any bind pass.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.result_download_speed, 1);
        sViewsWithIds.put(R.id.result_ping, 2);
        sViewsWithIds.put(R.id.result_upload_speed, 3);
    }

    public AppLayoutNetworkVelocityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppLayoutNetworkVelocityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YYDSNetworkVelocityResultView) bindings[1]
                , (YYDSNetworkVelocityResultView) bindings[2]
                , (YYDSNetworkVelocityResultView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
