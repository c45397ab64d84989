/*
 * Binds a policy layout with a ConstraintLayout root, two action texts, an app icon and three more
 * text views, using PolicyLayoutBinding as its base and no bound expressions. invalidateAll sets
 * dirty bit 1 and requests a rebind. executeBindings clears the flags, which is all a layout
 * without expressions needs.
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

public class PolicyDialogBindingImpl extends PolicyLayoutBinding {

    /**
     * These are slots 1 to 6 of the seven-entry mapBindings array; the constructor passes them as
     * agree 4, disagree 5, icon 6, content 1, hint 3, perm 2 to match the superclass parameters.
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
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public PolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private PolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[5], (ImageView)bindings[6], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.mRootView = (ConstraintLayout)bindings[0];
        // Clears the root's tag now that mapBindings has located the root.
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void invalidateAll()
	{
        synchronized(this){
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
