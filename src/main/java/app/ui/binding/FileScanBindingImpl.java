/*
 * Binds a scan screen with a ConstraintLayout root, an animation view, a state row and two text
 * views, none of them driven by expressions. invalidateAll sets the single dirty bit 1 and
 * requests a rebind. executeBindings only clears the flags, so after the first pass
 * hasPendingBindings returns false until the next invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;

public class FileScanBindingImpl extends FileScanBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.lav_anim, 1);
        VIEW_IDS.put(R.id.ll_file_state, 2);
        VIEW_IDS.put(R.id.tv_scan_file, 3);
        VIEW_IDS.put(R.id.tv_file_dir, 4);
    }

    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public FileScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root and 1 to 4 come from VIEW_IDS; the private
        // constructor passes slot 4 as the directory text and slot 3 as the scan text, following
        // the superclass parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FileScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        // Lets DataBindingUtil look up this binding from the root view later.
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
