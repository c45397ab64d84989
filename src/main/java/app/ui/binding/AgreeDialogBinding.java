/*
 * Binds a dialog layout that has no data variables. The constructor maps the root and six
 * id-tagged views into a seven-slot array, hands six of them to BaseLayoutBinding and schedules
 * one rebind. Since nothing is observed, onFieldChange reports false for every id and
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

public class AgreeDialogBinding extends BaseLayoutBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root, so
     * these ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.iv_accredit, 3);
        sViewsWithIds.put(R.id.content_policy, 4);
        sViewsWithIds.put(R.id.action_agree, 5);
        sViewsWithIds.put(R.id.action_disagree, 6);
    }

    public AgreeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AgreeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position onto the base fields: action_agree becomes titleView,
        // action_disagree subTitleView, app_icon iconView and content_policy actionView, while
        // iv_accredit and tv_app_name go to parameters the base does not store.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // resets it.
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
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
