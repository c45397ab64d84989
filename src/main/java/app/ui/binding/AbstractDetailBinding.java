/*
 * Holds the views and view model of a wifi detail screen for data binding. A subclass maps its
 * inflated layout and fills these fields, then rebinds when the view model is set. The constructor
 * keeps five views plus the one passed as vBottomLine. The flAdsContainer, flErrorContent,
 * flErrorHeader, llInfo, title and tvInfoHeader arguments are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.detail.YYDSNetworkDetailBottomBtn;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailViewModel;
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public abstract class AbstractDetailBinding extends ViewDataBinding {
	public final LinearLayout llErrorCheck;
	public final YYDSBaseRecyclerView recyclerView;
	public final YYDSNetworkDetailBottomBtn tvAction;
	public final TextView tvCheck;
	public final TextView tvErrorDes;
	/** The recently-connected hint under the bottom button (v_bottom_line). */
	public final View bottomText;
	/**
	 * Public and not final so a subclass setViewModel can store the model here; getViewModel
	 * returns whatever it holds, and it stays null until that happens.
	 */
	public YYDSWifiDetailViewModel mViewModel;

	/**
	 * Arguments are positional, so a subclass must pass views in exactly this order; several share
	 * a type (three FrameLayouts, three TextViews), so a swap would compile yet fill the wrong
	 * field.
	 */
	public AbstractDetailBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout flAdsContainer,
			FrameLayout flErrorContent, FrameLayout flErrorHeader,
			LinearLayout llErrorCheck, LinearLayout llInfo,
			YYDSBaseRecyclerView recyclerView, YYDSTitleBarView title,
			YYDSNetworkDetailBottomBtn tvAction,
			TextView tvCheck, TextView tvErrorDes, TextView tvInfoHeader,
			View vBottomLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llErrorCheck = llErrorCheck;
		this.recyclerView = recyclerView;
		this.tvAction = tvAction;
		this.tvCheck = tvCheck;
		this.tvErrorDes = tvErrorDes;
		this.bottomText = vBottomLine;
	}

	/**
	 * Sets the ViewModel.
	 * @param viewModel The ViewModel.
	 */
	public abstract void setViewModel(YYDSWifiDetailViewModel viewModel);

	public YYDSWifiDetailViewModel getViewModel() {
		return mViewModel;
	}
}
