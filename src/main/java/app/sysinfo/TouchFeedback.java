/*
 * Attaches the alpha-dimming touch listener when enabled. Passing false leaves any existing
 * listener in place.
 */
package app.sysinfo;

import android.view.View;

import app.ui.touch.BackIconStyle;

public final class TouchFeedback {
    public static final void enableTouchFeedback(View view, boolean enabled) {
        if (enabled) {
            view.setOnTouchListener(new BackIconStyle());
        }
    }
}
