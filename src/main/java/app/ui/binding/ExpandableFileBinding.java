/*
 * Binds an expandable list layout with two file-size texts and an action text, and keeps the root
 * LinearLayout itself. The public constructor maps the view tree once into a five-slot array and
 * delegates to the private one. The private one casts the slots and finishes its field setup
 * before calling invalidateAll(). Nothing is observed, so a rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

public class ExpandableFileBinding extends ExpandableListBinding  {

    /**
     * Maps each layout id to its slot in the array built by mapBindings; slot 0 has no entry and
     * holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_size, 1);
        sViewsWithIds.put(R.id.tv_file_size_unit, 2);
        sViewsWithIds.put(R.id.expandable_view, 3);
        sViewsWithIds.put(R.id.tv_action_but, 4);
    }
    public final LinearLayout rootLayout;

    public ExpandableFileBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one more than the highest slot listed (4), which leaves room for the root
        // at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpandableFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the expandable list from slot 3 comes first,
        // then the action text in slot 4, then the size texts in slots 1 and 2.
        super(bindingComponent, root, 0
            , (ExpandableListView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view under the dataBinding key lets it be looked up
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Starts with every bit set so that hasPendingBindings() reports pending work before invalidateAll() runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
