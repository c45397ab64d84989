/*
 * Holds the signal boost screen's views and its SignalEnhanceViewModel for a data binding. A
 * subclass finds the views and passes them in; the constructor keeps six of them in final fields.
 * The view model is stored by the subclass's setViewModel(), which must also schedule a rebind so
 * the views follow it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.signal.enhance.SignalEnhanceViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;

public abstract class SignalEnhanceBaseBinding extends ViewDataBinding {

    public final ImageView boostImage;
    public final LottieAnimationView animation;
    public final LinearLayout boostLayout;
    public final TextView tipText;
    public final SignalEnhanceView enhanceView;

    /**
     * Null until setViewModel() runs; the subclass reads it at the start of each pass, and while
     * it is null the observable slots are left unregistered.
     */
    public SignalEnhanceViewModel viewModel;
    public final TextView title;

    public SignalEnhanceBaseBinding(Object object,
                                    View view,
                                    int someInt,
                                    TextView titleTextView,
                                    FrameLayout flBottom,
                                    FrameLayout flAdsManager,
                                    ImageView boostImageView,
                                    LottieAnimationView lottieAnimationView,
                                    LinearLayout linearLayout,
                                    TextView tvTip,
                                    TextView textView,
                                    SignalEnhanceView enhanceViewView) {
        super(object, view, someInt);

        this.title = titleTextView;
        this.boostImage = boostImageView;
        this.animation = lottieAnimationView;
        this.boostLayout = linearLayout;
        // tipText is given the textView argument, which SignalEnhanceBinding fills from slot 5.
        this.tipText = textView;
        this.enhanceView = enhanceViewView;
    }

    public abstract void setViewModel(final SignalEnhanceViewModel viewModel);
}
