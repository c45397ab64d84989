/*
 * Binds a layout holding a Lottie animation and a file-state text, passes both to
 * AbstractLottieBinding and keeps the ConstraintLayout root. Construction maps three slots, stores
 * the root, registers this binding on the root view and then calls invalidateAll(), which asks the
 * framework for a rebind. executeBindings() sets no view values and only resets dirtyFlags to
 * zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;

public class LottieFileBinding extends AbstractLottieBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav_anim, 1);
        sViewsWithIds.put(R.id.tv_file_state, 2);
    }
    public final ConstraintLayout rootLayout;

    public LottieFileBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, lav_anim at 1 and tv_file_state at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LottieFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so rootLayout and the superclass fields are set before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value; hasPendingBindings() stays true
                // until executeBindings() zeroes it.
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
        // Reports dirty while any flag is nonzero; executeBindings() sets them to zero.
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
     * All bits start set so the binding counts as dirty before the first invalidateAll().
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
