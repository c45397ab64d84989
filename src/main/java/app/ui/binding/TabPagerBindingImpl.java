/*
 * Binds a CameraCheckViewModel to a tabbed page: its summary LiveData fills the first text,
 * location fills the second, and showResult decides whether the second text is shown. Dirty bits
 * record what changed: 1 summary, 2 location, 4 showResult, 8 a new view model, 16 a full
 * invalidation. Observers on the three LiveData fields report through onFieldChange and set bits
 * 1, 2 or 4. setViewModel sets bit 8 and invalidateAll sets 16, and each requests a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

import app.sysinfo.TouchFeedback;
import app.camera.check.CameraCheckViewModel;

public class TabPagerBindingImpl extends TabPagerBinding {

    /**
     * Only views without expressions are listed, from slot 5 up; slots 1 to 4 hold the icon and
     * the three texts, which carry bindings, and the constructor clears their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_group, 5);
        VIEW_IDS.put(com.bun.miitmdid.R.id.title, 6);
        VIEW_IDS.put(R.id.tab, 7);
        VIEW_IDS.put(R.id.vp, 8);
    }

    public final LinearLayout mRootView;
    public long mDirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData fields watched in executeBindings().
        super(bindingComponent, root, 3, (FrameLayout)bindings[5], (ImageView)bindings[1], (SlidingTabLayout)bindings[7], (YYDSTitleBarView)bindings[6], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (ViewPager)bindings[8]);
        // Clears the tags on the bound views once mapBindings has used them to fill their slots.
        this.ivIcon.setTag(null);
        this.mRootView = (LinearLayout)bindings[0];
        this.mRootView.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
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
			this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // The local id passed here must match the one used in updateLiveDataRegistration(...) for the same field in
                // executeBindings().
                return onChangeViewModelSummary((LiveData)object, fieldId);
            case 1:
                return onChangeViewModelLocation((LiveData)object, fieldId);
            case 2:
                return onChangeViewModelShowResult((LiveData)object, fieldId);
            default:
            return false;
        }
    }

    private boolean onChangeViewModelSummary(LiveData ViewModel_summary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
			this.mDirtyFlags |= 1L;
        }
    	return true;
    }

    private boolean onChangeViewModelLocation(LiveData ViewModel_location, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
			this.mDirtyFlags |= 2L;
        }
    	return true;
    }

    private boolean onChangeViewModelShowResult(LiveData ViewModel_showResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
			this.mDirtyFlags |= 4L;
        }
    	return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData viewModelSummary = null;
        LiveData viewModelShowResult = null;
        LiveData viewModelLocation = null;
        CharSequence viewModelSummaryGet = null;
        String viewModelLocationGet = null;
        Boolean viewModelShowResultValue = null;
        boolean viewModelShowResultGetValue = false;
        int ViewModelShowResultViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so all three sections below work with the same view model instance.
        CameraCheckViewModel viewModelValue = this.mViewModel;

        // Mask 31 covers every bit this class sets, so a zero result skips all three LiveData
        // reads.
        if ((dirtyFlags & 31L) != 0L) {

            // Mask 25 is bits 1, 8 and 16: flags 8 from setViewModel give 8 & 25 = 8, so the
            // summary is read again, while flags 2 give 0 and leave tvFirst unchanged.
            if ((dirtyFlags & 25L) != 0L) {

                    if (viewModelValue != null) {
                        viewModelSummary = viewModelValue.summary;
                    }

                    // Registers local field 0 on the current summary LiveData, so its changes
                    // reach onFieldChange case 0; with a null view model, null is passed here and
                    // no value is read.
                    this.updateLiveDataRegistration(0, viewModelSummary);


                    if (viewModelSummary != null) {
                        viewModelSummaryGet = (CharSequence) viewModelSummary.getValue();
                    }
            }

            // Mask 26 is bits 2, 8 and 16, tying the location text to location changes, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 26L) != 0L) {

                    if (viewModelValue != null) {
                        viewModelLocation = viewModelValue.location;
                    }

                    this.updateLiveDataRegistration(1, viewModelLocation);


                    if (viewModelLocation != null) {
                        viewModelLocationGet = (String) viewModelLocation.getValue();
                    }
            }

            // Mask 28 is bits 4, 8 and 16; a null view model, a null LiveData or a null value all
            // leave the flag false, so the second text ends up GONE.
            if ((dirtyFlags & 28L) != 0L) {

                    if (viewModelValue != null) {
                        viewModelShowResult = viewModelValue.showResult;
                    }

                    this.updateLiveDataRegistration(2, viewModelShowResult);


                    if (viewModelShowResult != null) {
                        viewModelShowResultValue = (Boolean) viewModelShowResult.getValue();
                    }

                        if (viewModelShowResultValue != null) {
                            viewModelShowResultGetValue = viewModelShowResultValue;
                        }
                    if((dirtyFlags & 28L) != 0) {
                        if(viewModelShowResultGetValue) {
                                dirtyFlags |= 64L;
                        }
                        else {
                                dirtyFlags |= 32L;
                        }
                    }


                    ViewModelShowResultViewVISIBLEViewGONE = viewModelShowResultGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // Bit 16 is set only by invalidateAll, so touch feedback on the icon and third text is
        // applied on the first pass and after each full invalidation, not on view model or
        // LiveData changes.
        if ((dirtyFlags & 16L) != 0L) {

                TouchFeedback.enableTouchFeedback(this.ivIcon, true);
                TouchFeedback.enableTouchFeedback(this.tvThird, true);
        }

        if ((dirtyFlags & 25L) != 0L) {
                TextViewBindingAdapter.setText(this.tvFirst, viewModelSummaryGet);

        }

        if ((dirtyFlags & 26L) != 0L) {
                TextViewBindingAdapter.setText(this.tvSecond, viewModelLocationGet);

        }

        // The second text's visibility follows showResult, while its text follows location under
        // mask 26.
        if ((dirtyFlags & 28L) != 0L) {
                this.tvSecond.setVisibility(ViewModelShowResultViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setViewModel(CameraCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;

        synchronized(this) {
			// Bit 8 matches masks 25, 26 and 28 but not 16, so a new view model makes every
			// LiveData be read and registered again without reapplying touch feedback.
			this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
	}

}
