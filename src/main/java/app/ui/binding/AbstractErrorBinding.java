/*
 * Holds the views of a network-speed screen for data binding, together with its
 * NetworkSpeedViewModel. A subclass constructor passes all seven views in order, and five are
 * stored in public final fields. networkSpeedChartParent and title are accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

import app.network.upload.NetworkSpeedViewModel;

public abstract class AbstractErrorBinding extends ViewDataBinding {
	public final FrameLayout rootLayout;
	/**
	 * This is a nested binding object for an included header layout, not a plain view, so its own
	 * fields reach the header's views.
	 */
	public final NetworkVelocityBaseBinding headerLayout;
	public final LottieAnimationView lottie;
	public final TextView messageText;
	public final TextView titleText;
	/**
	 * Stays null until a subclass setViewModel stores a model; getViewModel returns it as is.
	 */
	public NetworkSpeedViewModel mViewModel;

	public AbstractErrorBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout flRootLayout,
			NetworkVelocityBaseBinding networkHeader,
			LinearLayout networkSpeedChartParent, LottieAnimationView netAnim,
			YYDSTitleBarView title, TextView tvMessage, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = flRootLayout;
		this.headerLayout = networkHeader;
		this.lottie = netAnim;
		this.messageText = tvMessage;
		this.titleText = tvTitle;
	}

	/**
	 * Sets the ViewModel.
	 * @param viewModel The ViewModel.
	 */
	public abstract void setViewModel(NetworkSpeedViewModel viewModel);

	public NetworkSpeedViewModel getViewModel() {
		return mViewModel;
	}
}
