/*
 * Maps a layout with two title and content text pairs into five slots, passes the texts to
 * AbstractStepsBinding and keeps the root LinearLayout here. Setup runs in the private
 * constructor: cast the slots, clear the root's tag, store this binding on the root view, then
 * call invalidateAll(). There is nothing to observe, so hasPendingBindings() is true only while
 * the flags are set, from construction or invalidateAll() until the next executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

public class StepsBinding extends AbstractStepsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one_title, 1);
        sViewsWithIds.put(R.id.step_one_content, 2);
        sViewsWithIds.put(R.id.step_two_title, 3);
        sViewsWithIds.put(R.id.step_two_content, 4);
    }
    public final LinearLayout rootLayout;

    public StepsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four step texts at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private StepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each step passes its content slot before its title slot, 2 then 1 and 4 then 3, to match
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-bits start value, so hasPendingBindings() stays true until executeBindings()
                // clears it.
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
            // Clearing to zero is the whole rebind, since no view here has a value set from data.
            this.dirtyFlags = 0;
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;
}
