/*
 * Binds a privacy-information layout that has no bound variables. The constructor maps the root
 * FrameLayout and fourteen id-tagged views into a fifteen-slot array, passes the fourteen views to
 * BaseInfoBinding and schedules a rebind. Since nothing is observed, the flag has a single bit,
 * onFieldChange reports false for every id, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

public class PrivacyInfoBinding extends BaseInfoBinding {
    /**
     * Slots follow the order of these puts, 1 to 14, with the root in slot 0; app_icon takes the
     * last slot even though the constructor passes it first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint_title, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_storage, 4);
        sViewsWithIds.put(R.id.tv_storage_title, 5);
        sViewsWithIds.put(R.id.tv_storage_content, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.tv_phone_title, 8);
        sViewsWithIds.put(R.id.tv_phone_content, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
        sViewsWithIds.put(R.id.tv_location_title, 11);
        sViewsWithIds.put(R.id.tv_location_content, 12);
        sViewsWithIds.put(R.id.tv_action, 13);
        sViewsWithIds.put(R.id.app_icon, 14);
    }

    public PrivacyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus the fourteen ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PrivacyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of BaseInfoBinding's parameters, not slot order; tv_action in
        // slot 13 becomes actionView, the one view the base keeps, under the name appName.
        super(bindingComponent, root, 0
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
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
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so the pass only marks the binding as up to date.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
