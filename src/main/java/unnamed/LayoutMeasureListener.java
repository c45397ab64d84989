/*
 * Draw-time listener for the HomeFragment held in target that measures a top view and sizes a
 * placeholder layout below it. Each onDraw reads the view's on-screen top and stores top plus
 * height in a fragment field. If the matching placeholder is visible, it sets that placeholder's
 * height from a fragment offset. Id 0 handles topBgLayout and failLayout, id 1 handles
 * topFunctionBg and noLocationGroup, and any other id throws.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AbstractHomeBinding;
import app.home.fragment.HomeFragment;

public final class LayoutMeasureListener implements ViewTreeObserver.OnDrawListener {
    public final int id;
    public final Object target;

    public LayoutMeasureListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // Runs on every draw pass, so the stored margins follow layout changes frame by frame.
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                HomeFragment homeFragment = (HomeFragment) this.target;
                // getLocationOnScreen fills [x, y], so index 1 is the top edge in screen pixels.
                int[] iArr = {0, 0};
                HomeFragment.bindingOf(homeFragment).topFunctionBg.getLocationOnScreen(iArr);
                HomeFragment homeFragment2 = (HomeFragment) this.target;
                int top = iArr[1];
                ViewGroup viewGroup = HomeFragment.bindingOf(homeFragment2).topFunctionBg;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.topFunctionBg");
                // Stores the bottom edge on screen. For example, a top of 200 and a height of 150
                // store 350 in functionBgTopMargin.
                homeFragment2.functionBgTopMargin = viewGroup.getHeight() + top;
                HomeFragment homeFragment3 = (HomeFragment) this.target;
                LinearLayout linearLayout = ((AbstractHomeBinding) homeFragment3.getBinding()).noLocationGroup;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noLocationGroup");
                if (linearLayout.getVisibility() == 0) {
                    LinearLayout linearLayout2 = ((AbstractHomeBinding) homeFragment3.getBinding()).noLocationGroup;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.noLocationGroup");
                    // Resized only while visible (0 is View.VISIBLE). The height is written into
                    // the existing LayoutParams without requestLayout, so it applies when the view
                    // is next laid out.
                    linearLayout2.getLayoutParams().height = homeFragment3.getTopHeightOffset();
                    return;
                }
                return;
            } else {
                throw null;
            }
        } else {
            HomeFragment homeFragment6 = (HomeFragment) this.target;
            int[] iArr3 = {0, 0};
            HomeFragment.bindingOf(homeFragment6).topBgLayout.getLocationOnScreen(iArr3);
            HomeFragment homeFragment7 = (HomeFragment) this.target;
            int top2 = iArr3[1];
            LinearLayout topBgLayout = HomeFragment.bindingOf(homeFragment7).topBgLayout;
            Intrinsics.checkNotNullExpressionValue(topBgLayout, "binding.topBgLayout");
            // Same bottom-edge sum for topBgLayout, stored as contentTopMargin.
            homeFragment7.contentTopMargin = topBgLayout.getHeight() + top2;
            HomeFragment homeFragment8 = (HomeFragment) this.target;
            LinearLayout linearLayout3 = ((AbstractHomeBinding) homeFragment8.getBinding()).failLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.failLayout");
            if (linearLayout3.getVisibility() == 0) {
                LinearLayout linearLayout4 = ((AbstractHomeBinding) homeFragment8.getBinding()).failLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.failLayout");
                // The failLayout height comes from getBottomHeightOffset and is set only while the
                // layout is visible.
                linearLayout4.getLayoutParams().height = homeFragment8.getBottomHeightOffset();
            }
        }
    }
}
