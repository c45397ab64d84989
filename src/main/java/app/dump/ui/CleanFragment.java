/*
 * Runs the cleaning step of the dump flow on the DumpViewModel it shares with the list screen.
 * initView records the selected size, starts the clean animation, attaches a handler to
 * cleanFinished, and only then calls cleanAllSelected. When cleanFinished emits, the handler
 * builds a result provider from the recorded size, opens the result screen, finishes the host
 * activity if it is still alive, and stores the clean time in preferences. onDestroyView cancels
 * the animation.
 */
package app.dump.ui;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;
import com.zalsarix.server.ctselves.function.result.SingalTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

import file.sort.CoroutineExtKt;
import system.meminfo.FileSizeFormatter;
import system.meminfo.PreferenceHelper;
import app.ui.binding.AbstractLottieBinding;
import app.analytics.EventTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class CleanFragment extends BaseFragment<DumpViewModel, AbstractLottieBinding> {
    
    public static final Companion companion = new Companion(null);
    /**
     * Byte count chosen for cleaning, read once in initView before cleanAllSelected runs; the
     * result text uses this value rather than whatever selectedSize holds when cleaning ends.
     */
    public long fileSize;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dump_file;
    }
    
    @Override
    public Class<DumpViewModel> getViewModelClass() {
        return DumpViewModel.class;
    }
    
    @Override
    public void initView() {
        // This value is unboxed directly, so selectedSize must already hold one; FileListFragment
        // opens this screen only when it is non-null and above zero.
        Long selected = ((DumpViewModel) getViewModel()).selectedSize.getValue();
        this.fileSize = selected.longValue();
        AbstractLottieBinding binding = getBinding();
        if (binding != null) {
            binding.lavAnim.setAnimation("anim/rubbish_clean.json");
            binding.lavAnim.playAnimation();
        }
        ((DumpViewModel) getViewModel()).cleanFinished.observe(this, new Observer() {
            @Override
            public final void onChanged(Object isCleared) {
                String sizeText = FileSizeFormatter.formatSize(fileSize, false);
                Map<String, Object> extra = new LinkedHashMap<>();
                // The same "need" status goes both into this extra map and into the launch
                // argument below.
                extra.put("status", "need");
                String title = getString(R.string.garbage_cleaning);
                String description = getString(R.string.clean_result, sizeText);
                SingalTextResultProvider resultProvider = new SingalTextResultProvider(
                        title,
                        description,
                        YYDSOptResultType.CLEAN_GARBAGE,
                        "trash_clean_page",
                        extra
                );
                YYDSOptResultActivity.launch(
                    CleanFragment.this, resultProvider, "need"
                );
                // The result screen is started first, and the host is finished afterwards, but
                // only while it is still alive and attached.
                if (isActivityAlive()) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // Stored in epoch milliseconds, after the result screen has been launched.
                PreferenceHelper.putLong("pre_garbage_clean_time", System.currentTimeMillis());
            }
        });
        DumpViewModel model = getViewModel();
        // Cleaning starts only after the cleanFinished observer is attached, so its completion
        // reaches the handler above.
        model.cleanAllSelected();
        EventTracker.trackWithProperty$default(EventTracker.instance, "event_trash_clean_page_show", null, null, 6);
    }
    
    @Override
    public void onDestroyView() {
        LottieAnimationView lv;
        // The binding may already be gone, so both it and the animation view are null-checked
        // before cancelling.
        super.onDestroyView();
        AbstractLottieBinding lb = getBinding();
        if (lb != null && (lv = lb.lavAnim) != null) {
            lv.cancelAnimation();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
