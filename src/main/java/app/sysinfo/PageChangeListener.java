/*
 * Adapts ViewPager page-change events to three optional Kotlin function callbacks, boxing the
 * primitive arguments. A null callback turns its event into a no-op, so callers can supply only
 * the ones they need.
 */
package app.sysinfo;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Receives the page position, the fractional offset into it and the offset in pixels while the
     * pager scrolls.
     */
    public final Function3<? super Integer, ? super Float, ? super Integer, Unit> scrollCallback;
    public final Function1<? super Integer, Unit> selectCallback;
    public final Function1<? super Integer, Unit> stateCallback;

    /**
     * The arguments come in scroll, state, select order, which differs from the field order.
     * Swapping the last two would send selection events to the state callback and scroll-state
     * changes to the selection one, with no compile error since both have the same type.
     */
    public PageChangeListener(Function3<? super Integer, ? super Float, ? super Integer, Unit> scrollCallback, Function1<? super Integer, Unit> stateCallback, Function1<? super Integer, Unit> selectCallback) {
        this.scrollCallback = scrollCallback;
        this.stateCallback = stateCallback;
        this.selectCallback = selectCallback;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        Function3<? super Integer, ? super Float, ? super Integer, Unit> callback = this.scrollCallback;
        if (callback != null) {
            callback.invoke(Integer.valueOf(position), Float.valueOf(offset), Integer.valueOf(offsetPixels));
        }
    }

    @Override
    public void onPageSelected(int i) {
        Function1<? super Integer, Unit> callback = this.selectCallback;
        if (callback != null) {
            // Gets the index of the newly selected page.
            callback.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Function1<? super Integer, Unit> callback = this.stateCallback;
        if (callback != null) {
            // Gets the raw scroll-state code from the pager unchanged.
            callback.invoke(Integer.valueOf(i));
        }
    }
}
