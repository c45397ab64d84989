/*
 * Drives the scanning step: it starts the scan animation, attaches observers to the DumpViewModel
 * and then calls startLoading. Each currentPath value is shown in tvFileDir while the scan runs.
 * The first childItems emission replaces this screen with FileListFragment through the
 * DumpActivity host. The group list, totalSize and selectedSize are observed with observers that
 * do nothing, so they stay observed while this screen is up. onDestroyView cancels the animation.
 */
package app.dump.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.function.dump.DumpActivity;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;

import app.ui.binding.FileScanBinding;
import app.analytics.EventTracker;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrashScanFragment extends BaseFragment<DumpViewModel, FileScanBinding> {

    public static final Companion companion = new Companion(null);

    /** A new screen; the host gives it empty arguments when it shows it. */
    public static TrashScanFragment create() {
        return new TrashScanFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_compute_file;
    }

    @Override
    public Class<DumpViewModel> getViewModelClass() {
        return DumpViewModel.class;
    }

    @Override
    public void initView() {
        FileScanBinding binding = getBinding();
        if (binding != null) {
            binding.lottieAnim.setAnimation("anim/rubbish_scan.json");
            binding.lottieAnim.playAnimation();
        }
        ((DumpViewModel) getViewModel()).childItems.observe(this, new Observer() {
            // Any childItems emission, null included, counts as scan completion here; the list
            // itself is left for FileListFragment to read from the shared view model.
            @Override
            public void onChanged(Object list) {
                androidx.fragment.app.FragmentActivity activity = TrashScanFragment.this.getActivity();
                // With no activity, or a host that is not a DumpActivity, nothing happens and the
                // scan screen stays up.
                if (activity != null && (activity instanceof DumpActivity)) {
                    FileListFragment.Companion companion = FileListFragment.companion;
                    Fragment fragment = new FileListFragment();
                    fragment.setArguments(null);
                    ((DumpActivity) activity).replaceFragment(fragment);
                }
            }
        });
        ((DumpViewModel) getViewModel()).loadGroups().observe(this, ListObserver.INSTANCE);
        ((DumpViewModel) getViewModel()).totalSize.observe(this, SizeObserver.INSTANCE_ZERO);
        ((DumpViewModel) getViewModel()).selectedSize.observe(this, SizeObserver.INSTANCE_ONE);
        ((DumpViewModel) getViewModel()).currentPath.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                String str = (String) value;
                TextView textView = ((FileScanBinding) TrashScanFragment.this.getBinding()).tvFileDir;
                textView.setText(str);
            }
        });
        // Loading starts only after every observer above is attached, so path updates and the
        // completion signal reach this screen.
        getViewModel().startLoading();
        EventTracker.instance.trackWithProperty("event_trash_clean_scan", null, null);
    }

    /**
     * Shared do-nothing observer for the two size values: INSTANCE_ZERO is attached to totalSize
     * and INSTANCE_ONE to selectedSize.
     */
    public static final class SizeObserver<T> implements Observer {
        /**
         * Tag that tells the two shared instances apart; it is fixed at construction.
         */
        public final int value;

        public static final SizeObserver INSTANCE_ZERO = new SizeObserver(0);
        public static final SizeObserver INSTANCE_ONE = new SizeObserver(1);

        public SizeObserver(int value) {
            this.value = value;
        }

        @Override
        public final void onChanged(Object size) {
            // both known instances ignore the size; any other one is invalid
            if (value != 0 && value != 1) {
                throw null;
            }
        }
    }

    public static final class ListObserver<T> implements Observer {
        /**
         * Single shared instance, attached to the LiveData returned by loadGroups.
         */
        public static final ListObserver INSTANCE = new ListObserver();

        @Override
        public final void onChanged(Object list) {
            // the scan screen only keeps the group list observed
        }
    }

    @Override
    public void onDestroyView() {
        LottieAnimationView lottieView;
        super.onDestroyView();
        FileScanBinding binding = (FileScanBinding) getBinding();
        // The binding and the animation view are both null-checked, since the view may already be
        // torn down.
        if (binding != null && (lottieView = binding.lottieAnim) != null) {
            lottieView.cancelAnimation();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
