/*
 * Binds the wifi detail layout and drives the visibility of llErrorCheck from the view model's
 * actionVisibility LiveData. setViewModel, a LiveData change and invalidateAll each set their own
 * dirty bit and lead to one rebind path. executeBindings takes a snapshot of the flags and clears
 * them, re-registers the LiveData as local field 0, and passes its current value to setVisibility.
 * A null view model or empty LiveData leads to visibility 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bun.miitmdid.R;
import com.zalsarix.server.ctselves.function.detail.YYDSNetworkDetailBottomBtn;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailViewModel;
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public class WifiDetailBinding extends AbstractDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry; it holds llErrorCheck, whose tag is cleared after mapping just
        // as the root's is.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.fl_error_header, 3);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.tv_error_des, 4);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.fl_error_content, 5);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.tv_check, 6);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.ll_info, 7);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.tv_info_header, 8);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.recycler_view, 9);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.fl_ads_container, 10);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.tv_bottom, 11);
        sViewsWithIds.put(com.lightningandroid.server.ctslink.R.id.v_bottom_line, 12);
    }
    public final ConstraintLayout rootLayout;

    public WifiDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, llErrorCheck at 1 and the listed ids at 2 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private WifiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the LiveData registered under id 0 in
        // executeBindings().
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (YYDSBaseRecyclerView) bindings[9]
            , (YYDSTitleBarView) bindings[2]
            , (YYDSNetworkDetailBottomBtn) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[12]
            );
        // llErrorCheck is the one child whose state executeBindings() sets, so its tag is cleared
        // alongside the root's.
        this.llErrorCheck.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind bit. 0x1 marks a changed LiveData value and 0x2 marks
                // a new view model, so all three fit in the 0x7 mask used in executeBindings().
                dirtyFlags = 0x4L;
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
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the LiveData that updateLiveDataRegistration(0, ...) registers in executeBindings().
            return onChangeViewModelActionVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionVisibility(LiveData viewModelActionVisibility, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData updates report; any other id leaves
        // the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending, such as 0x2 from a new view model, so neither
                    // change is lost.
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that the change affects this binding, so it
            // schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during the rest of this
            // method sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YYDSWifiDetailViewModel viewModel = mViewModel;
        int viewModelActionVisibilityGetValue = 0;
        LiveData viewModelActionVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the LiveData stays null, so the registration below removes
            // any listener left from an earlier model.
            if (viewModel != null) {
                // read viewModel.actionVisibility
                viewModelActionVisibility = viewModel.actionVisibility;
            }
            // Registering on every pass follows a swapped view model: id 0 starts listening to the
            // new LiveData and stops listening to the old one.
            updateLiveDataRegistration(0, viewModelActionVisibility);
            // current value unboxed, 0 when there is none
            viewModelActionVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelActionVisibility != null ? (Integer) viewModelActionVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: if actionVisibility holds 8 (View.GONE), llErrorCheck is hidden; with
                // no view model or no value, the unboxed 0 equals View.VISIBLE, so it shows.
                this.llErrorCheck.setVisibility(viewModelActionVisibilityGetValue);
        }
    }
    @Override
    public void setViewModel(YYDSWifiDetailViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; requestRebind() then schedules the rebind that reads it.
            dirtyFlags |= 0x2L;
        }
        // Listeners registered for property id 3 are notified before the rebind is queued.
        notifyPropertyChanged(3);
        requestRebind();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x4, which
     * still passes the 0x7 checks on the first rebind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
