/*
 * Each time insets arrive, sets the status-bar placeholder's height to the top inset and lays it
 * out again.
 */
package app.home.fragment;

import android.view.View;
import android.view.WindowInsets;

/**
 * Gives the home screen's status bar place holder the height of the top inset, so the content
 * starts below the transparent status bar.
 */
public final class TopInsetsListener implements View.OnApplyWindowInsetsListener {
    public final HomeFragment fragment;

    public TopInsetsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        View placeHolder = HomeFragment.bindingOf(this.fragment).statusBarPlaceHolder;
        placeHolder.getLayoutParams().height = insets.getSystemWindowInsetTop();
        // Changing the height in place does not lay the view out again by itself.
        placeHolder.requestLayout();
        return insets;
    }
}
