/*
 * Robolectric tests of the signal boost screen with native graphics. One test binds the fragment
 * layout straight to a fresh view model, and the others run SignalEnhancementActivity through its
 * lifecycle. The boost path runs like this: a tap on the title puts the view model into loading at
 * progress 1, the enhance view replaces the boost layout and shows one child per signal_item row,
 * and at its end the result fragment appears and the result activity starts. UI work is posted, so
 * the main looper is idled after each step.
 */
package app.signal.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import app.ui.binding.SignalEnhanceBinding;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.SingalTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;
import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;
import com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignalEnhanceTest {
    /**
     * The AppTheme wrapper lets the layout's theme attributes resolve when it is inflated outside
     * an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The boost button starts loading; the view's end reaches the view model through SignalEnhanceListener. */
    @Test
    public void bindingStartsTheBoostAndTheViewsEndSetsTheSignalLevel() {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_signal_enhancement, null, false);
        // Builds the binding over a root that is already inflated, not through DataBindingUtil.
        SignalEnhanceBinding binding = new SignalEnhanceBinding(null, root);
        SignalEnhanceViewModel viewModel = new SignalEnhanceViewModel();
        binding.setViewModel(viewModel);
        // Applies the view model to the views at once, so the click handler is wired before the
        // tap.
        binding.executePendingBindings();

        binding.title.performClick();
        assertTrue(viewModel.isLoading.get());
        assertEquals(Integer.valueOf(1), viewModel.progressValue.getValue());
        // The visibilities are bound expressions, so they only change after another pass of
        // pending bindings.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.boostLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.enhanceView.getVisibility());

        // The view's end is fired by hand instead of waiting for its animation; the listener's
        // effect shows as signal level 1.
        binding.enhanceView.getIEnhanceListener().onEnd();
        assertEquals(Integer.valueOf(1), viewModel.signalLevel.getValue());
    }

    /** A turn of the screen while the back dialog is open rebuilds the page instead of crashing it. */
    @Test
    public void aTurnOfTheScreenWithTheBackDialogOpenKeepsThePage() {
        ActivityController<SignalEnhancementActivity> controller =
                Robolectric.buildActivity(SignalEnhancementActivity.class).setup();
        // Opens the back dialog instead of leaving; idling lets the dialog show before the
        // recreate.
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Destroys and rebuilds the activity while the dialog is showing; the check passes only if
        // the new activity is not finishing.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
    }

    /** A tap on the boost runs the rows of signal_item through the view, then the result page opens with the boost text. */
    @Test
    public void boostRunsThroughTheSignalItemsAndOpensTheResultWithTheBoostText() {
        ActivityController<SignalEnhancementActivity> controller =
                Robolectric.buildActivity(SignalEnhancementActivity.class).setup();
        SignalEnhancementActivity activity = controller.get();
        // Idling commits the fragment transaction, so the lookup below finds the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        SignalEnhanceFragment fragment =
                (SignalEnhanceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        SignalEnhanceView enhanceView = fragment.binding.enhanceView;
        String percent = fragment.viewModel.title.get();
        // The starting title is a percent from 70 to 84; the text itself is the failure message.
        assertTrue(percent, percent.matches("(7[0-9]|8[0-4])%"));

        fragment.binding.title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] items = activity.getResources().getStringArray(R.array.signal_item);
        // When the run starts there is one child view per row of signal_item, with the first row's
        // text in the first child.
        assertEquals(items.length, enhanceView.getChildCount());
        assertEquals(items[0], ((TextView) enhanceView.getChildAt(0)).getText().toString());
        assertTrue(enhanceView.getRunning());

        Intent started = null;
        // Up to 600 steps of 100 ms, 60 seconds of virtual looper time, stopping at the first
        // activity started; idleFor moves the clock forward, so delayed posts run without real
        // waiting.
        for (int i = 0; i < 600 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the result page was not opened", started);
        // The view clears its children once the run is over.
        assertEquals(0, enhanceView.getChildCount());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof SignalEnhanceResultFragment);
        String shownText = ((SignalEnhanceResultFragment) shown).getBinding().tvSignalValue.getText().toString();
        // The final text reports a boost of 95 to 99 percent, and that same text must reach the
        // result page through the provider.
        assertTrue(shownText, shownText.matches("Signal boosted by (9[5-9])%"));

        assertEquals(YYDSOptResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("need", started.getStringExtra("state"));
        SingalTextResultProvider provider = started.getParcelableExtra("header_provider");
        assertEquals(YYDSOptResultType.SIGNAL_STRONG, provider.type());
        assertEquals(activity.getString(R.string.signal_enhancement), provider.getTitle());
        assertEquals(shownText, provider.getText());
        // The activity finishes itself once it has started the result page.
        assertTrue(activity.isFinishing());
    }
}
