/*
 * Holds the home screen views for data binding and has no view model or bound expressions. A
 * subclass maps the inflated layout into an array and passes the views positionally. The
 * constructor copies them into all 23 public final fields, which screen code reads directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.home.WithMaskRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractHomeBinding extends ViewDataBinding {
	public final TextView cleanHintText;
	public final LinearLayout failLayout;
	public final TextView failText;
	public final TextView hintText;
	public final ImageView ivSetting;
	public final LinearLayout noLocationGroup;
	public final TextView noLocationButton;
	public final LinearLayout networkCheck;
	public final WithMaskRecyclerView recyclerView;
	public final RelativeLayout rlList;
	public final LinearLayout scoreLayout;
	public final SmartRefreshLayout smartRefresh;
	public final View statusBarPlaceHolder;
	public final ImageView bubbleView;
	public final LinearLayout topBgLayout;
	public final ConstraintLayout topFunctionBg;
	public final TextView actionText;
	public final LinearLayout tvNetworkSpeedTest;
	public final LinearLayout tvSignalEnhancement;
	public final LinearLayout tvVideoCameraCheck;
	public final TextView tvWifiName;
	public final TextView tvWifiState;
	public final LottieAnimationView connectingAnim;

	/**
	 * Several names do not match what they are stored in. The parameter tvCleanHint is an
	 * ImageView and is stored in the field bubbleView, while tvCleanHint2, wifiImg and wifiImg2
	 * are dropped. Subclasses must pass views in this exact order.
	 */
	public AbstractHomeBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView bubbleView, LinearLayout failLayout,
			TextView failText, TextView hintText, ImageView imgNetworkState,
			ImageView tvCleanHint, TextView cleanHintText,
			ImageView ivSetting, LinearLayout networkCheck,
			TextView loseNetworkBtn, LinearLayout lavConnectWifi,
			TextView tvCleanHint2, LinearLayout oneAccelerationLayout,
			WithMaskRecyclerView recyclerView, RelativeLayout rlList,
			LinearLayout scoreLayout, SmartRefreshLayout smartRefresh,
			View statusBarPlaceHolder, LinearLayout topBgLayout,
			ConstraintLayout topFunctionBg, TextView tvAction,
			LinearLayout tvNetworkSpeedTest, TextView tvScoreTitle,
			LinearLayout tvSignalEnhancement, TextView tvTitle,
			LinearLayout tvVideoCameraCheck, TextView tvWifiName,
			TextView tvWifiState, TextView wifiImg,
			LottieAnimationView wifiConnecting, ImageView wifiImg2) {
		// The parameters named bubbleView, imgNetworkState, oneAccelerationLayout, tvScoreTitle
		// and tvTitle are also accepted without being stored, so whatever a subclass passes there
		// cannot be reached from this class.
		super(_bindingComponent, _root, _localFieldCount);
		this.cleanHintText = cleanHintText;
		this.failLayout = failLayout;
		this.failText = failText;
		this.hintText = hintText;
		this.ivSetting = ivSetting;
		this.networkCheck = networkCheck;
		// The no-location views come from differently named parameters: loseNetworkBtn becomes
		// noLocationButton and lavConnectWifi becomes noLocationGroup.
		this.noLocationButton = loseNetworkBtn;
		this.noLocationGroup = lavConnectWifi;
		this.recyclerView = recyclerView;
		this.rlList = rlList;
		this.scoreLayout = scoreLayout;
		this.smartRefresh = smartRefresh;
		this.statusBarPlaceHolder = statusBarPlaceHolder;
		this.topBgLayout = topBgLayout;
		this.topFunctionBg = topFunctionBg;
		// The parameter tvAction is exposed as actionText, while the three feature rows keep their
		// tv-prefixed names even though they are LinearLayouts.
		this.actionText = tvAction;
		this.tvSignalEnhancement = tvSignalEnhancement;
		this.tvVideoCameraCheck = tvVideoCameraCheck;
		this.tvNetworkSpeedTest = tvNetworkSpeedTest;
		this.tvWifiName = tvWifiName;
		this.bubbleView = tvCleanHint;
		this.tvWifiState = tvWifiState;
		this.connectingAnim = wifiConnecting;
	}
}
