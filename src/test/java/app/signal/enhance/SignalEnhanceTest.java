package app.signal.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.binding.SignalEnhanceBinding;

import com.lightningandroid.server.ctslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalEnhanceTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The boost button starts loading; the view's end reaches the view model through SignalEnhanceListener. */
    @Test
    public void bindingStartsTheBoostAndTheViewsEndSetsTheSignalLevel() {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_signal_enhancement, null, false);
        SignalEnhanceBinding binding = new SignalEnhanceBinding(null, root);
        SignalEnhanceViewModel viewModel = new SignalEnhanceViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.title.performClick();
        assertTrue(viewModel.isLoading.get());
        assertEquals(Integer.valueOf(1), viewModel.progressValue.getValue());
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.boostLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.enhanceView.getVisibility());

        binding.enhanceView.getIEnhanceListener().onEnd();
        assertEquals(Integer.valueOf(1), viewModel.signalLevel.getValue());
    }
}
