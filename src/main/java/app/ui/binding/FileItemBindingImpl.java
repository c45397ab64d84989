/*
 * Binds a file list row whose FrameLayout root and seven child views are passed to
 * BaseProgressBinding; the layout has no bound expressions. Its only dirty bit is 1, set by
 * invalidateAll. executeBindings just clears it, so hasPendingBindings turns false after the first
 * binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

public class FileItemBindingImpl extends BaseProgressBinding {

    /**
     * Each id maps to a slot in the eight-entry array from mapBindings, with slot 0 as the root;
     * the private constructor passes slots 6, 3, 1, 4, 5, 2, 7 in the order the superclass
     * constructor takes them.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_icon, 1);
        VIEW_IDS.put(R.id.tv_item_name, 2);
        VIEW_IDS.put(R.id.iv_expand_status, 3);
        VIEW_IDS.put(R.id.progress, 4);
        VIEW_IDS.put(R.id.tv_file_size, 5);
        VIEW_IDS.put(R.id.iv_chose_state, 6);
        VIEW_IDS.put(R.id.tv_not_found, 7);
    }

    public final FrameLayout mRootView;
    public long mDirtyFlags = -1L;

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[3], (ImageView)bindings[1], (ProgressBar)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[7]);
        this.mRootView = (FrameLayout)bindings[0];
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
