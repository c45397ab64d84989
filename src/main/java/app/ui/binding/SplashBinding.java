/*
 * Maps a layout's icon, title and holder views into four slots and passes them to ItemBaseBinding,
 * keeping the ConstraintLayout root as rootLayout. The public constructor does the mapping. The
 * private one consumes the array, clears the root's tag, stores this binding on the root view and
 * requests the first rebind through invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

/**
 * Binds the splash layout; no fields are observed, so executeBindings() only clears the dirty flags.
 */
public class SplashBinding extends ItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_icon, 1);
        sViewsWithIds.put(R.id.tv_splash_title, 2);
        sViewsWithIds.put(R.id.splash_holder, 3);
    }
    public final ConstraintLayout rootLayout;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then iv_splash_icon, tv_splash_title and splash_holder at 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the holder before the title, so slots 3 and then 2 are passed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit; any nonzero value still reads as pending, and
                // executeBindings() brings them back to zero.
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
     * Starts with all bits set, so the binding reads as dirty until executeBindings() first clears
     * it.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
