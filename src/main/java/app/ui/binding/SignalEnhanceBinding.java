/*
 * Keeps the signal boost screen in step with its SignalEnhanceViewModel. setViewModel() and the
 * change callbacks set bits in dirtyFlags and ask for a rebind; executeBindings() takes and clears
 * those bits and updates only the views they cover. Slots 0 and 1 both watch isLoading, one for
 * the image, animation and enhance view, the other for the boost layout, and slot 2 watches the
 * title text. Two listener objects are made on first use and reused, each pointed at the current
 * view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.EventTracker;
import app.signal.enhance.EnhanceCallback;
import app.signal.enhance.SignalEnhanceListener;
import app.signal.enhance.SignalEnhanceViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;

import java.util.Objects;

/**
 * Bits of dirtyFlags: 1 isLoading for the image and the animation, 2 isLoading for the boost
 * layout, 4 title, 8 view model, 16 full rebind. Bits 32 to 1024 are only set inside executeBindings() and are
 * never tested.
 */
public class SignalEnhanceBinding extends SignalEnhanceBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;


    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * clickListener and enhanceListener are made on the first pass that has a view model and kept
     * after that; each later such pass only points them at the current view model.
     */
    public BoostClickListener clickListener;
    public EnhanceListener enhanceListener;

    public SignalEnhanceBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // VIEW_ID_MAP fixes only slots 7 to 9; the other views, slot 0 included, are found by
        // their binding tags.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 10, null, VIEW_ID_MAP));
    }

    // The views are looked up once and handed to the superclass constructor.
    private SignalEnhanceBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] features) {
        // 3 is the number of observable slots, matching slots 0 to 2 in executeBindings().
        // Arguments follow superclass order, so slot 6 becomes title and slot 5 becomes tipText.
        super(dataBindingComponent, rootView, 3, (TextView)features[6], (FrameLayout)features[9],
                (FrameLayout)features[7], (ImageView)features[2],
                (LottieAnimationView)features[1], (LinearLayout)features[4], (TextView)features[8], (TextView)features[5], (SignalEnhanceView)features[3]);

        this.dirtyFlags = -1L;

        // Each view found through a binding tag has that tag cleared once mapping has read it;
        // slots 7 to 9 are found by id and left alone.
        this.title.setTag(null);
        this.boostImage.setTag(null);
        this.animation.setTag(null);
        this.boostLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)features[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        this.enhanceView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the full rebind bit 16, so the first pass touches every view; the -1 written above
        // is replaced before any pass runs.
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.fl_head_container, 7);
        VIEW_ID_MAP.put(R.id.tv_signal_tip, 8);
        VIEW_ID_MAP.put(R.id.fl_btn_container, 9);
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int viewModelIsLoadingViewGoneBooleanVisibleGoneValue = 0;
        boolean viewModelIsLoadingValue = false;
        SignalEnhanceViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsLoadingObservable = null;
        int viewModelIsLoadingViewInvisibleBooleanVisibleGoneValue = 0;
        boolean viewModelIsLoadingBooleanValue = false;
        SignalEnhanceBinding.BoostClickListener viewModelBoostClickListenerAndroidViewViewOnClickListener = null;
        SignalEnhanceBinding.EnhanceListener viewModelEnhanceListener = null;
        ObservableField<String> viewModelTitleObservable = null;
        int viewModelIsLoadingViewGoneBooleanVisibleGoneAnimationIntValue = 0;
        String viewModelTitleValue = null;
        int viewModelIsLoadingViewGoneBooleanVisibleGoneTipIntValue = 0;
        long temp0 = 0;
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16: a change on slot 0, a new view model, or a full rebind.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelIsLoadingObservable = viewModel.isLoading;
                }
                // Registering the current isLoading on slot 0 moves the listener to a new
                // observable when the view model changes; with no view model the slot is cleared
                // and the value stays false.
                this.updateRegistration(0, viewModelIsLoadingObservable);
                if (viewModelIsLoadingObservable != null) {
                    viewModelIsLoadingValue = viewModelIsLoadingObservable.get();
                }
                if ((dirtyFlags & 25) != 0) {
                    if (viewModelIsLoadingValue) {
                        temp0 = dirtyFlags | 0x100;
                        dirtyFlags = (temp0 | 1024);
                    }
                    else {
                        temp0 = dirtyFlags | 0x80;
                        dirtyFlags = (temp0 | 512);
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE. For example, isLoading true gives the
                // image 8 and the animation and enhance view 0, so the animation shows in place of
                // the image; false swaps them.
                viewModelIsLoadingViewGoneBooleanVisibleGoneValue = viewModelIsLoadingValue ? 8 : 0;
                viewModelIsLoadingViewGoneBooleanVisibleGoneAnimationIntValue = viewModelIsLoadingValue ? 0 : 8;
                viewModelIsLoadingViewGoneBooleanVisibleGoneTipIntValue = viewModelIsLoadingValue ? 0 : 8;
            }
            // Listeners are rebuilt only for mask 24 (new view model or full rebind) and only when
            // a view model is set; otherwise both locals stay null and the writes below remove the
            // current listeners.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                viewModelBoostClickListenerAndroidViewViewOnClickListener = this.clickListener;
                if (viewModelBoostClickListenerAndroidViewViewOnClickListener == null) {
                    viewModelBoostClickListenerAndroidViewViewOnClickListener = new BoostClickListener();
                    this.clickListener = viewModelBoostClickListenerAndroidViewViewOnClickListener;
                }
                viewModelBoostClickListenerAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelEnhanceListener = this.enhanceListener;
                if (viewModelEnhanceListener == null) {
                    viewModelEnhanceListener = new EnhanceListener();
                    this.enhanceListener = viewModelEnhanceListener;
                }
                viewModelEnhanceListener.viewModel = viewModel;
            }
            // Mask 26 is bits 2, 8 and 16. The same isLoading is registered again on slot 1, so
            // one change to it sets both bit 1 and bit 2.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelIsLoadingObservable = viewModel.isLoading;
                }
                this.updateRegistration(1, viewModelIsLoadingObservable);
                if (viewModelIsLoadingObservable != null) {
                    viewModelIsLoadingBooleanValue = viewModelIsLoadingObservable.get();
                }
                if ((dirtyFlags & 26) != 0) {
                    if (viewModelIsLoadingBooleanValue) {
                        temp0 = dirtyFlags | 64;
                    }
                    else {
                        temp0 = dirtyFlags | 32;
                    }
                    dirtyFlags = temp0;
                }

                // isLoading true hides the boost layout with View.GONE; false shows it.
                viewModelIsLoadingViewInvisibleBooleanVisibleGoneValue = viewModelIsLoadingBooleanValue ? 8 : 0;
            }
            // Mask 28 is bits 4, 8 and 16; the title stays null when there is no view model or its
            // title field is null.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelTitleObservable = viewModel.title;
                }
                this.updateRegistration(2, viewModelTitleObservable);
                if (viewModelTitleObservable != null) {
                    viewModelTitleValue = viewModelTitleObservable.get();
                }
            }
        }


        // On a new view model or full rebind, the boost click listener goes on the title view and
        // the enhance view gets a SignalEnhanceListener around enhanceListener, or null when there
        // is no view model.
        if ((dirtyFlags & 24) != 0) {
            this.title.setOnClickListener(viewModelBoostClickListenerAndroidViewViewOnClickListener);

            final SignalEnhanceView enhanceView = this.enhanceView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enhanceView, "enhanceView");
            if (viewModelEnhanceListener == null) {
                enhanceView.setIEnhanceListener(null);
            }
            else {
                enhanceView.setIEnhanceListener(new SignalEnhanceListener(null, viewModelEnhanceListener));
            }

        }
        // Worked example: a boost click sets isLoading to true, both slots report it, bits 1 and 2
        // are set, and this pass runs only the mask 25 and 26 blocks, showing the animation and
        // enhance view and hiding the image and boost layout.
        if ((dirtyFlags & 25) != 0) {
            this.boostImage.setVisibility(viewModelIsLoadingViewGoneBooleanVisibleGoneValue);

            this.animation.setVisibility(viewModelIsLoadingViewGoneBooleanVisibleGoneAnimationIntValue);

            this.enhanceView.setVisibility(viewModelIsLoadingViewGoneBooleanVisibleGoneTipIntValue);
        }
        if ((dirtyFlags & 26) != 0) {
            this.boostLayout.setVisibility(viewModelIsLoadingViewInvisibleBooleanVisibleGoneValue);
        }
        if ((dirtyFlags & 28) != 0) {
            // Text from the view model's title goes into tipText; TextViewBindingAdapter skips the
            // write when the text is unchanged.
            TextViewBindingAdapter.setText(this.tipText, viewModelTitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns instead of ORing, which drops any bits already set, but 16 is part of every
            // mask tested in executeBindings(), so no view is missed.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                     final Object object,
                     final int fieldId) {
        // The slot numbers match the updateRegistration() calls in executeBindings(), and cases 0 and 1 receive the same
        // isLoading field.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsLoadingEnhance((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return onChangeViewModelTitle((ObservableField<String>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelIsLoading(final ObservableBoolean viewModel_IsLoading,
                                               final int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean.set()
        // reports; any other id is ignored, and false asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingEnhance(final ObservableBoolean viewModel_IsLoadingEnhance,
                                                      final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(final ObservableField<String> viewModel_Title,
                                           final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final SignalEnhanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        // With bit 8 set, every block of the next pass runs, so slots, listeners and visibility
        // all move to the new view model.
        super.requestRebind();
    }

    // Static Listener Classes

    public static class BoostClickListener implements View.OnClickListener {

        public SignalEnhanceViewModel viewModel;

        @Override
        public void onClick(final View arg0) {
            // requireNonNull throws a NullPointerException if a click arrives before any pass has
            // given this listener a view model.
            final SignalEnhanceViewModel signalEnhanceViewModel = this.viewModel;
            Objects.requireNonNull(signalEnhanceViewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg0, "view");

            final EventTracker instance$default = EventTracker.instance;
            EventTracker.logEvent$default(instance$default, "event_signal_boost_start_click", null, null, 6);

            // Setting isLoading notifies slots 0 and 1, so the next pass swaps the image for the
            // animation and hides the boost layout; progressValue is then set to 1.
            signalEnhanceViewModel.isLoading.set(true);
            signalEnhanceViewModel.progressValue.setValue(1);
        }
    }

    /**
     * Holds the current view model for the SignalEnhanceListener wrapper built in executeBindings().
     */
    public static class EnhanceListener implements EnhanceCallback {

        /**
         * Replaced on each pass that rebuilds listeners, so the wrapper made in that pass sees the
         * newest view model.
         */
        public SignalEnhanceViewModel viewModel;
    }
}
