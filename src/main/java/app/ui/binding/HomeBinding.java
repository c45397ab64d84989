/*
 * Binds the home screen layout by mapping 31 view slots from the inflated tree and passing every
 * one to AbstractHomeBinding in that class's parameter order. The root in slot 0 is a
 * RelativeLayout that also serves as the rlList field, so this class declares no separate root
 * field. No view model or observed value is bound. The dirtyFlags methods only let the data
 * binding framework schedule and finish an empty rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.home.WithMaskRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeBinding extends AbstractHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 30 are listed here; slot 0 is the root and has no id entry.
        sViewsWithIds.put(R.id.smart_refresh, 1);
        sViewsWithIds.put(R.id.status_bar_place_holder, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_clean, 5);
        sViewsWithIds.put(R.id.top_bg_layout, 6);
        sViewsWithIds.put(R.id.iv_bubble_view, 7);
        sViewsWithIds.put(R.id.score_layout, 8);
        sViewsWithIds.put(R.id.tv_wifi_state, 9);
        sViewsWithIds.put(R.id.tv_score_title, 10);
        sViewsWithIds.put(R.id.hint_text, 11);
        sViewsWithIds.put(R.id.wifi_connecting, 12);
        sViewsWithIds.put(R.id.tv_action, 13);
        sViewsWithIds.put(R.id.top_function_bg, 14);
        sViewsWithIds.put(R.id.tv_wifi_state_title, 15);
        sViewsWithIds.put(R.id.tv_wifi_name, 16);
        sViewsWithIds.put(R.id.wifi_icon, 17);
        sViewsWithIds.put(R.id.one_acceleration_layout, 18);
        sViewsWithIds.put(R.id.network_check, 19);
        sViewsWithIds.put(R.id.tv_video_camera_check, 20);
        sViewsWithIds.put(R.id.tv_signal_enhancement, 21);
        sViewsWithIds.put(R.id.tv_network_speed_test, 22);
        sViewsWithIds.put(R.id.no_location_group, 23);
        sViewsWithIds.put(R.id.no_location_text, 24);
        sViewsWithIds.put(R.id.no_location_bt, 25);
        sViewsWithIds.put(R.id.fail_layout, 26);
        sViewsWithIds.put(R.id.fail_icon, 27);
        sViewsWithIds.put(R.id.fail_text, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.iv_clean_hint_text, 30);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 31 covers the root at slot 0 plus the id slots up to the highest, 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that belongs in that parameter, so the list reads out of slot
        // order: fail_icon (27), fail_layout (26) and fail_text (28) come first. The slot passed
        // as tvCleanHint is iv_clean (5), which the superclass stores in bubbleView.
        // iv_bubble_view (7) goes to imgNetworkState, which the superclass does not keep.
        super(bindingComponent, root, 0
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[30]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[18]
            , (WithMaskRecyclerView) bindings[29]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (SmartRefreshLayout) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (LottieAnimationView) bindings[12]
            , (ImageView) bindings[17]
            );
        // rlList is the root view from slot 0, so clearing its tag here does what the other
        // bindings do through rootLayout.
        this.rlList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because nothing in executeBindings() reads the flags
                // beyond clearing them.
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
            // Clearing is all this rebind does; no view in this layout has a value set from data.
            this.dirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as dirty until executeBindings() runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
