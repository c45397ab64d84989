/*
 * Binds the same policy views as the ConstraintLayout variant, but with a FrameLayout root and
 * PolicyDialogBinding as its base; nothing is bound by expressions. Dirty bit 1 from invalidateAll
 * is the only flag. executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

public class PolicyFrameBindingImpl extends PolicyDialogBinding {

    /**
     * The constructor passes these slots in the order 4, 5, 6, 1, 3, 2, matching the superclass
     * parameters agree, disagree, icon, content, hint and perm.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.content_policy, 1);
        VIEW_IDS.put(R.id.perm_policy, 2);
        VIEW_IDS.put(R.id.iv_hint_content, 3);
        VIEW_IDS.put(R.id.action_agree, 4);
        VIEW_IDS.put(R.id.action_disagree, 5);
        VIEW_IDS.put(R.id.app_icon, 6);
    }

    public final FrameLayout mRootView;
    public long mDirtyFlags = -1L;

    public PolicyFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private PolicyFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[5], (ImageView)bindings[6], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.mRootView = (FrameLayout)bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 and requests the first rebind; until that pass runs, hasPendingBindings
        // returns true.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean flag;
            if (this.mDirtyFlags != 0L) {
                flag = true;
            } else {
                flag = false;
            }
            return flag;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
			this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
