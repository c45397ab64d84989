/*
 * Binds a screen with a ConstraintLayout root, a title bar view, an animation view and the tvIp
 * text view, with no bound expressions. Bit 1, set by invalidateAll, is the only dirty flag.
 * executeBindings just clears it during the rebind that invalidateAll requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bun.miitmdid.R;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public class LottieIpBindingImpl extends LottieIpBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The title id comes from a different R class than the other two ids; each id still maps
        // to the slot the constructor casts: 1 title bar, 2 animation, 3 text.
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(com.lightningandroid.server.ctslink.R.id.lottie, 2);
        VIEW_IDS.put(com.lightningandroid.server.ctslink.R.id.tv_ip, 3);
    }

    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public LottieIpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LottieIpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0, (LottieAnimationView)bindings[2], (YYDSTitleBarView)bindings[1], (TextView)bindings[3]);
        this.mRootView = (ConstraintLayout)bindings[0];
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
