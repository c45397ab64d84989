/*
 * Abstract binding base for a tabbed page with a header icon, three text views, a tab strip and a
 * pager. It stores those views, along with the CameraCheckViewModel that the subclass setter
 * assigns and getViewModel returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

import app.camera.check.CameraCheckViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final SlidingTabLayout tabLayout;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final ViewPager viewPager;
    /**
     * Assigned by the subclass's setViewModel, which also requests a rebind; reading it through
     * getViewModel triggers nothing.
     */
    public CameraCheckViewModel mViewModel;

    public abstract void setViewModel(CameraCheckViewModel value);

    public CameraCheckViewModel getViewModel() {
        return mViewModel;
    }

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout headerGroup, ImageView ivIcon, SlidingTabLayout tabLayout, YYDSTitleBarView title, TextView tvFirst, TextView tvSecond, TextView tvThird, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tabLayout = tabLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.viewPager = viewPager;
	}

    
}
