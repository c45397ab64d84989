package app.signal.enhance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.function.result.SingalTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import app.common.base.BaseViewModel;
import app.ui.binding.SignalEnhanceResultBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.XorWowRandom;

// Fragment for displaying the result of signal enhancement.
public final class SignalEnhanceResultFragment extends BaseFragment<BaseViewModel, SignalEnhanceResultBinding> {

    public static final Companion Companion = new Companion(null);

    // Integer representing the signal value.
    public int signalValue;

    // Runnable that opens the result page and then finishes the activity.
    public final Runnable updateRunnable = new Runnable() {
        // Posted on the root view in initView, so it runs on the main thread one second later
        // unless onDestroyView removed it first.
        @Override
        public final void run() {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("status", "need");
            SignalEnhanceResultFragment fragment = SignalEnhanceResultFragment.this;
            String title = fragment.getString(R.string.signal_enhancement);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.signal_enhancement)");
            // Same format string and value as the on-screen label, so the result page repeats the
            // number shown, e.g. "97%".
            String content = SignalEnhanceResultFragment.this.getString(R.string.signal_enhancement_result, SignalEnhanceResultFragment.this.signalValue + "%");
            Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.signa\u2026_result, \"$signalValue%\")");
            YYDSOptResultType type = YYDSOptResultType.SIGNAL_STRONG;
            YYDSOptResultActivity.launch(fragment, new SingalTextResultProvider(title, content, type, "SIGNAL_BOOST_PAGE", params), "need");
            // The activity is finished only while it is still alive; a null activity is skipped.
            if (SignalEnhanceResultFragment.this.isActivityAlive()) {
                // Finish the current activity once the result page is opened.
                Activity activity = SignalEnhanceResultFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    };

    // Picks a random signal value, shows it and schedules the result page after a delay.
    @Override
    public void initView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Seeded from the low and high 32 bits of the current time; nextInt(95, 100) excludes the
        // upper bound, so the value is 95 to 99.
        signalValue = new XorWowRandom((int) currentTimeMillis, (int) (currentTimeMillis >> 32)).nextInt(95, 100);
        SignalEnhanceResultBinding binding = getBinding();
        if (binding != null) {
            // The delay is scheduled before the label is set; a null binding means neither the
            // label nor the result page ever appears.
            binding.getRoot().postDelayed(updateRunnable, 1000);
            TextView title = binding.tvSignalValue;
            Intrinsics.checkNotNullExpressionValue(title, "it.tvSignalValue");
            title.setText(getString(R.string.signal_enhancement_result, this.signalValue + "%"));
        }
    }

    // Removes the Runnable callback when the fragment view is destroyed.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewDataBinding binding = getBinding();
        // A null binding leaves root null and the next line throws, so the binding must still
        // exist when the view is destroyed.
        View root = binding != null ? binding.getRoot() : null;
        root.removeCallbacks(updateRunnable);
    }

    // Returns the layout ID for the fragment.
    @Override
    public int getLayoutId() {
        return R.layout.fragment_signal_enhancement_result;
    }

    // Returns the View Model class for the fragment.
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    // Companion object holder.
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
