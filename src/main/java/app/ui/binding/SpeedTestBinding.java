/*
 * Shows a network speed test screen from a NetworkSpeedViewModel together with an included network
 * velocity layout. Five LiveData values from the view model, icon, start text, loading text, speed
 * state and status text, are registered on slots 0 and 2 to 5. A change in one sets its own bit in
 * dirtyFlags, and executeBindings() then redraws only the views tied to that bit. The included
 * binding is linked as a contained binding, and each pass, invalidation and lifecycle owner is
 * passed on to it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.network.upload.NetworkSpeedViewModel;
import app.util.ViewAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public class SpeedTestBinding extends AbstractErrorBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout3;
    public final ImageView statusImage;
    public final TextView statusText;

    static {
        // The included velocity layout sits inside the view in slot 1, and its binding is stored
        // in slot 6 of the ten-slot array.
        INCLUDES.setIncludes(1, new String[]{"app_layout_network_velocity"}, new int[]{6}, new int[]{R.layout.app_layout_network_velocity});
        VIEW_ID_MAP = new SparseIntArray();
        // Only slots 7 to 9 are found by id; the other views are found through binding tags.
        VIEW_ID_MAP.put(com.bun.miitmdid.R.id.title, 7);
        VIEW_ID_MAP.put(R.id.lottie, 8);
        VIEW_ID_MAP.put(R.id.ll_wifi, 9);
    }

    public SpeedTestBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 10, INCLUDES, VIEW_ID_MAP));
    }

    // The views are looked up once and handed to the superclass constructor.
    private SpeedTestBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] features) {
        // 6 is the number of observable slots, 0 to 5, which onFieldChange() routes. Slot 6 is
        // cast to NetworkVelocityBaseBinding because it holds the included binding, not a view.
        super(dataBindingComponent, rootView, 6, (FrameLayout)features[1], (NetworkVelocityBaseBinding)features[6],
                (LinearLayout)features[9],
                (LottieAnimationView)features[8], (YYDSTitleBarView)features[7], (TextView)features[5], (TextView)features[2]);

        // Every bit is set so the first pass of executeBindings() writes all the views.
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);

        // setContainedBinding() links the included binding to this one, so a rebind it asks for is
        // routed through this binding.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }

        this.rootLayout3 = (ConstraintLayout)features[0];
        this.rootLayout3.setTag(null);

        this.statusImage = (ImageView)features[3];
        this.statusImage.setTag(null);

        this.statusText = (TextView)features[4];
        this.statusText.setTag(null);

        // titleText and messageText are written by executeBindings(), so their binding tags are
        // cleared like the others.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() sets bit 128, which is part of every write mask, so the first pass runs
        // every block.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copied and cleared under the lock so bits set during this pass trigger a later pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int iconResValue = 0;
        int loadingTextResValue = 0;
        int startTextResValue = 0;
        LiveData<Integer> loadingTextResObservable = null;
        LiveData<Integer> startTextResObservable = null;
        LiveData<Integer> speedStateObservable = null;
        int speedStateViewVisibleValue = 0;
        LiveData<String> statusTextObservable = null;

        // When the view model is null, every slot below is registered as null, which stops
        // observing, and each value stays at its default.
        final NetworkSpeedViewModel viewModel = this.mViewModel;
        LiveData<Integer> iconResObservable = null;
        String statusTextValue = null;

        // Mask 253 is every bit except 2; bit 2 alone, from the included binding, skips all reads
        // and writes here and only reaches the included binding at the end.
        if ((dirtyFlags & 253) != 0) {
            // Mask 193 is bits 1, 64 and 128: a new icon, a new view model or a full rebind.
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    iconResObservable = viewModel.iconRes;
                }
                // Moves slot 0 to the current LiveData, so a later value change reports through
                // onFieldChange() with slot 0 and sets bit 1.
                this.updateLiveDataRegistration(0, iconResObservable);
                if (iconResObservable != null) {
                    final Integer temp = iconResObservable.getValue();
                    // A null value becomes the unboxed default from safeUnbox(), so a view model that is
                    // not yet set never throws.
                    iconResValue = ViewDataBinding.safeUnbox(temp);
                }
                else {
                    iconResValue = ViewDataBinding.safeUnbox(null);
                }
            }
            // Same pattern for the start text on slot 2 (bit 4): a new start text id sets only bit
            // 4, so only this read and the titleText write below run.
            if ((dirtyFlags & 196) != 0) {
                if (viewModel != null) {
                    startTextResObservable = viewModel.startTextRes;
                }
                this.updateLiveDataRegistration(2, startTextResObservable);
                if (startTextResObservable != null) {
                    final Integer temp = startTextResObservable.getValue();
                    startTextResValue = ViewDataBinding.safeUnbox(temp);
                }
                else {
                    startTextResValue = ViewDataBinding.safeUnbox(null);
                }
            }
            // Loading text on slot 3, bit 8.
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    loadingTextResObservable = viewModel.loadingTextRes;
                }
                this.updateLiveDataRegistration(3, loadingTextResObservable);
                if (loadingTextResObservable != null) {
                    final Integer temp = loadingTextResObservable.getValue();
                    loadingTextResValue = ViewDataBinding.safeUnbox(temp);
                }
                else {
                    loadingTextResValue = ViewDataBinding.safeUnbox(null);
                }
            }
            // Speed state on slot 4, bit 16; its integer is passed straight to setVisibility(), so
            // the LiveData must hold a View visibility value.
            if ((dirtyFlags & 208) != 0) {
                if (viewModel != null) {
                    speedStateObservable = viewModel.speedState;
                }
                this.updateLiveDataRegistration(4, speedStateObservable);
                if (speedStateObservable != null) {
                    final Integer temp = speedStateObservable.getValue();
                    speedStateViewVisibleValue = ViewDataBinding.safeUnbox(temp);
                }
                else {
                    speedStateViewVisibleValue = ViewDataBinding.safeUnbox(null);
                }
            }
            // Status text on slot 5, bit 32; unlike the integers, it stays null when the LiveData
            // or its value is null.
            if ((dirtyFlags & 224) != 0) {
                if (viewModel != null) {
                    statusTextObservable = viewModel.statusText;
                }
                this.updateLiveDataRegistration(5, statusTextObservable);
                if (statusTextObservable != null) {
                    final String temp = statusTextObservable.getValue();
                    statusTextValue = temp;
                }
            }
        }

        if ((dirtyFlags & 193) != 0) {
            final ImageView image = this.statusImage;
            // checkNotNullParameter throws if the image view is null, before setImageResource()
            // gets the icon id.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
            image.setImageResource(iconResValue);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 196) != 0) {
            // setText(int) treats the value as a string resource id.
            this.titleText.setText(startTextResValue);
        }
        // Bit 128 is only set by invalidateAll(), so the text style is applied once per full
        // rebind, not on each data change.
        if ((dirtyFlags & 128) != 0) {
            ViewAdapters.setTextStyle(this.titleText, true);
        }
        if ((dirtyFlags & 200) != 0) {
            this.messageText.setText(loadingTextResValue);
        }
        if ((dirtyFlags & 208) != 0) {
            // Worked example: speedState changing to 8 sets bit 16; 16 & 253 and 16 & 208 are
            // non-zero, so the value is read and messageText is hidden with View.GONE, while every
            // other block is skipped.
            this.messageText.setVisibility(speedStateViewVisibleValue);
        }
        // Runs on every pass, whatever the bits, so pending changes in the included layout are
        // applied along with this layout's.
        this.headerLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding's pass is what
        // applies it.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 instead of ORing, which loses no work because 128 is part of every mask
            // tested in executeBindings().
            this.dirtyFlags = 128;
        }
        // The included binding is invalidated too, so a full rebind here redraws its views as
        // well.
        this.headerLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                     final Object object,
                     final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration() in executeBindings(). The slot numbers and the dirty bits must
        // stay in step. Slot 1 is the header, which executeBindings() never registers.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelNetworkSpeedViewModel(
                        (LiveData)
                                object, fieldId);
            }
            case 1: {
                return onChangeViewModelNetworkSpeedViewModelNetworkVelocityViewModel(
                        (NetworkVelocityBaseBinding)
                                object, fieldId);
            }
            case 2: {
                return onChangeViewModelNetworkSpeedViewModelStartTextRes(
                        (LiveData)
                                object, fieldId);
            }
            case 3: {
                return onChangeViewModelNetworkSpeedViewModelLoadingTextRes(
                        (LiveData)
                                object, fieldId);
            }
            case 4: {
                return onChangeViewModelNetworkSpeedViewModelSpeedState(
                        (LiveData)
                                object, fieldId);
            }
            case 5: {
                return onChangeViewModelNetworkSpeedViewModelStatusText(
                        (LiveData)
                                object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelNetworkSpeedViewModel(final LiveData viewModel_NetworkSpeedViewModel,
                                                           final int fieldId) {
        // fieldId 0 is the whole-value change that LiveData registrations report; other ids are
        // ignored and return false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkSpeedViewModelNetworkVelocityViewModel(final NetworkVelocityBaseBinding viewModel_NetworkSpeedViewModelNetworkVelocityViewModel,
                                                                                   final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkSpeedViewModelStartTextRes(final LiveData viewModel_NetworkSpeedViewModelStartTextRes,
                                                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkSpeedViewModelLoadingTextRes(final LiveData viewModel_NetworkSpeedViewModelLoadingTextRes,
                                                                         final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkSpeedViewModelSpeedState(final LiveData viewModel_NetworkSpeedViewModelSpeedState,
                                                                     final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNetworkSpeedViewModelStatusText(final LiveData viewModel_NetworkSpeedViewModelStatusText,
                                                                     final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData slots follow the same
        // lifecycle as this binding's.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final NetworkSpeedViewModel viewModel) {
        // The field is written before the bit, so the pass that follows reads the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 alone makes every observable branch in executeBindings() run again against the new view
            // model.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
