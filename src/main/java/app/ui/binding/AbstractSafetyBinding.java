/*
 * Holds nine views of a layout for data binding: two info groups, content and footer layouts, an
 * animation, a scroll view, a title bar and two texts. A subclass maps the inflated layout and
 * passes the views in constructor order. adsContainer and both Guideline arguments are dropped.
 * With no view model, this class has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyInfoGroupView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public abstract class AbstractSafetyBinding extends ViewDataBinding {
	public final LottieAnimationView animationView;
	public final LinearLayout contentLayout;
	public final TextView detailText;
	public final YYDSSafetyInfoGroupView firstInfoGroup;
	public final LinearLayout footerLayout;
	public final YYDSSafetyInfoGroupView secondInfoGroup;
	public final NestedScrollView scrollView;
	public final YYDSTitleBarView titleBar;
	public final TextView summaryText;

	/**
	 * Both info groups share a type, as do summaryText and detailText, so swapping them in a
	 * subclass call would compile but fill the wrong fields.
	 */
	public AbstractSafetyBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout adsContainer,
			YYDSSafetyInfoGroupView firstInfoGroup,
			YYDSSafetyInfoGroupView secondInfoGroup, LinearLayout contentLayout,
			LinearLayout footerLayout, LottieAnimationView animationView,
			Guideline centerGuideline, Guideline verticalGuideline,
			NestedScrollView scrollView, YYDSTitleBarView titleBar,
			TextView summaryText, TextView detailText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstInfoGroup = firstInfoGroup;
		this.secondInfoGroup = secondInfoGroup;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.animationView = animationView;
		this.scrollView = scrollView;
		this.titleBar = titleBar;
		this.summaryText = summaryText;
		this.detailText = detailText;
	}
}
