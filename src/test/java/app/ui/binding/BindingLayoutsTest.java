/*
 * Robolectric tests of the data binding layer. One test inflates every bound layout through
 * DataBindingUtil and checks that it gets its exact binding class with every final view field
 * filled. Another checks that LiveData changes reach a binding only once the main looper runs. A
 * third checks how often the load lifecycle observer calls each of its three callbacks. Owner is a
 * bare LifecycleOwner whose registry the tests move through states by hand.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSLoadDataLifecycle;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.check.CameraCheckViewModel;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The AppTheme wrapper lets themed attributes in the layouts resolve without an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T> T bind(int layout, Class<T> type) throws Exception {
        // Inflates with no parent and no attach; DataBindingUtil chooses the binding class from
        // the layout.
        Object binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        // assertSame needs the exact runtime class, so a subclass or base class in the table
        // fails.
        assertSame(type, binding.getClass());
        return type.cast(binding);
    }

    @Test
    public void everyBoundLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // LinkedHashMap keeps the order of the table, so layouts are checked, and a failure
        // reported, in that order.
        Map<Integer, Class<?>> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.activity_main, MainFrameBinding.class);
        layouts.put(R.layout.activity_policy_guide_agree, AgreeDialogBinding.class);
        layouts.put(R.layout.activity_splash, SplashBinding.class);
        layouts.put(R.layout.app_activity_how_to_safe_network, StepsBinding.class);
        layouts.put(R.layout.app_dialog_wifi_input_password, InputDialogBinding.class);
        layouts.put(R.layout.app_layout_safety_info_group_view, AppLayoutSafetyInfoGroupViewBinding.class);
        layouts.put(R.layout.app_layout_velocity_result, AppLayoutVelocityResultBinding.class);
        // Some entries name an Impl class and others a plain binding class; each must be the exact
        // class inflate returns for that layout.
        layouts.put(R.layout.dialog_back, DialogBindingImpl.class);
        layouts.put(R.layout.dialog_base, DialogBaseBinding.class);
        layouts.put(R.layout.dialog_permission_style, PrivacyInfoBinding.class);
        layouts.put(R.layout.dialog_policy_guide_agree, PolicyDialogBindingImpl.class);
        layouts.put(R.layout.dialog_policy_guide_agree_style, PolicyFrameBindingImpl.class);
        layouts.put(R.layout.fragment_compute_file, FileScanBindingImpl.class);
        layouts.put(R.layout.fragment_display_file, ExpandableFileBinding.class);
        layouts.put(R.layout.fragment_dump_file, LottieFileBinding.class);
        layouts.put(R.layout.fragment_signal_enhancement_result, FragmentSignalEnhancementResultBinding.class);
        layouts.put(R.layout.item_display_expand_item_view, ItemDisplayExpandItemViewBinding.class);
        layouts.put(R.layout.item_home_wifi_view, ItemHomeWifiViewBinding.class);
        layouts.put(R.layout.item_mine, SettingItemBindingImpl.class);
        layouts.put(R.layout.view_collect_expand_item, GridBinding.class);
        layouts.put(R.layout.view_display_item, FileItemBindingImpl.class);
        layouts.put(R.layout.yyds_activity_camera_check_result, TabPagerBindingImpl.class);
        layouts.put(R.layout.yyds_activity_camera_scan, LottieIpBindingImpl.class);
        layouts.put(R.layout.yyds_activity_opt_result, HeaderListBinding.class);
        layouts.put(R.layout.yyds_app_dialog_network_disconnected, TipBinding.class);
        layouts.put(R.layout.yyds_fragment_camera_result, YydsFragmentCameraResultBinding.class);
        layouts.put(R.layout.yyds_layout_ad, YydsLayoutAdBinding.class);
        layouts.put(R.layout.fragment_home_layouts, HomeBinding.class);
        layouts.put(R.layout.activity_dump, FrameBindingImpl.class);
        layouts.put(R.layout.activity_propose, EditBinding.class);
        layouts.put(R.layout.activity_setting, DayListBindingImpl.class);
        layouts.put(R.layout.activity_signal_enhancement, ContainerBindingImpl.class);
        layouts.put(R.layout.app_activity_safety_opt, SafetyScanBinding.class);
        layouts.put(R.layout.app_layout_network_velocity, AppLayoutNetworkVelocityBinding.class);
        layouts.put(R.layout.fragment_signal_enhancement, SignalEnhanceBinding.class);
        layouts.put(R.layout.view_bar, ButtonItemBinding.class);
        layouts.put(R.layout.yyds_activity_wifi_detail, WifiDetailBinding.class);
        layouts.put(R.layout.yyds_activity_wifi_velocity, SpeedTestBinding.class);
        for (Map.Entry<Integer, Class<?>> entry : layouts.entrySet()) {
            Object binding = bind(entry.getKey(), entry.getValue());
            // Walks from the binding class up to ViewDataBinding, leaving it out, so view fields
            // declared on a parent binding class are checked too. Every class in the table must
            // extend ViewDataBinding, or the walk would go past Object and fail on null.
            for (Class<?> c = entry.getValue(); c != androidx.databinding.ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Final, non-static View fields are the ones bound to views of the layout;
                    // only these are checked.
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        // The message names the class and field that came back null.
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void liveDataShowsInTitledBindingAfterTheMainLooperRuns() throws Exception {
        TabPagerBindingImpl binding = bind(R.layout.yyds_activity_camera_check_result, TabPagerBindingImpl.class);
        // The view with the title id must be the custom title bar, not a plain view.
        assertTrue(binding.getRoot().findViewById(R.id.title) instanceof YYDSTitleBarView);
        Owner owner = new Owner();
        // The owner is resumed before it is attached, so LiveData observers are active from the
        // start.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        binding.setLifecycleOwner(owner);
        CameraCheckViewModel viewModel = new CameraCheckViewModel();
        viewModel.summary.setValue("3 devices");
        binding.setViewModel(viewModel);
        // Still empty right after setViewModel: the rebind is posted and nothing is applied until
        // the looper runs.
        assertEquals("", binding.tvFirst.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 devices", binding.tvFirst.getText().toString());
        // showResult has no value yet, and the second text stays hidden.
        assertEquals(View.GONE, binding.tvSecond.getVisibility());

        viewModel.summary.setValue("5 devices");
        // Two LiveData changes before a single idle both show after that one pass.
        viewModel.showResult.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5 devices", binding.tvFirst.getText().toString());
        assertEquals(View.VISIBLE, binding.tvSecond.getVisibility());
    }

    @Test
    public void firstLoadRunsOnceWhileResumeLoadsRunOnEveryResume() {
        // Index 0, 1 and 2 count calls to the first, second and third constructor lambda.
        int[] counts = new int[3];
        YYDSLoadDataLifecycle observer = new YYDSLoadDataLifecycle(
                () -> { counts[0]++; return kotlin.Unit.INSTANCE; },
                () -> { counts[1]++; return kotlin.Unit.INSTANCE; },
                () -> { counts[2]++; return kotlin.Unit.INSTANCE; });
        Owner owner = new Owner();
        LifecycleRegistry lifecycle = owner.registry;
        lifecycle.addObserver(observer);
        // INITIALIZED to RESUMED, down to CREATED, then RESUMED again. The first callback runs
        // once in all, while the second and third run once on each of the two passes to RESUMED.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(1, counts[0]);
        assertEquals(2, counts[1]);
        assertEquals(2, counts[2]);
    }

    private static final class Owner implements LifecycleOwner {
        /**
         * The registry starts in INITIALIZED; the tests move it with setCurrentState.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
