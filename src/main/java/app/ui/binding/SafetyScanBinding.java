/*
 * Connects the safety scan layout to its views once. mapBindings() fills a twelve-slot array, in
 * which VIEW_ID_MAP gives slots 1 to 11 and slot 0 is the root NestedScrollView, and the private
 * constructor casts each slot and passes it to AbstractSafetyBinding. invalidateAll() then
 * schedules a pass through requestRebind(), and hasPendingBindings() reports true until that pass
 * has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyInfoGroupView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

/**
 * Binding with no variables. The views are only looked up, so the single bit 1 is the full rebind,
 * and executeBindings() does nothing but clear it.
 */
public class SafetyScanBinding extends AbstractSafetyBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    public SafetyScanBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 12, null, VIEW_ID_MAP));
    }

    // The views are looked up once and handed to the superclass constructor.
    private SafetyScanBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] features) {
        // The order is fixed by the AbstractSafetyBinding constructor, not by slot number: slot 8
        // (fl_ads_container) comes first and slot 0, the scroll view, ninth.
        super(dataBindingComponent, rootView, 0, (FrameLayout)features[8], (YYDSSafetyInfoGroupView)features[11],
                (YYDSSafetyInfoGroupView)features[10], (LinearLayout)features[6], (LinearLayout)features[9],
                (LottieAnimationView)features[4], (Guideline)features[3], (Guideline)features[2], (NestedScrollView)features[0],
                (YYDSTitleBarView)features[1], (TextView)features[7], (TextView)features[5]);

        this.dirtyFlags = -1L;

        // The root is reached here through the superclass scrollView field; its binding tag is
        // cleared once mapping has read it.
        this.scrollView.setTag(null);

        // Lets the binding be found again from its root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // This id comes from a different R class than the others; SparseIntArray.put() replaces on
        // a repeated key, so every id here must be distinct or an earlier slot is lost.
        VIEW_ID_MAP.put(com.bun.miitmdid.R.id.title, 1);
        VIEW_ID_MAP.put(R.id.lottie_start, 2);
        VIEW_ID_MAP.put(R.id.lottie_end, 3);
        VIEW_ID_MAP.put(R.id.lottie, 4);
        VIEW_ID_MAP.put(R.id.tv_loading, 5);
        VIEW_ID_MAP.put(R.id.ll_grade, 6);
        VIEW_ID_MAP.put(R.id.tv_grade, 7);
        VIEW_ID_MAP.put(R.id.fl_ads_container, 8);
        VIEW_ID_MAP.put(R.id.ll_safety, 9);
        VIEW_ID_MAP.put(R.id.item_safe, 10);
        VIEW_ID_MAP.put(R.id.item_info, 11);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flag, and again after each
        // invalidateAll().
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                     final Object object,
                     final int fieldId) {
        // 0 observable slots were given to the superclass, so there is no slot to route, and false
        // asks for no rebind.
        return false;
    }
}
