/*
 * Changes a view's alpha according to the touch action code, and always returns false so the
 * view's own touch and click handling still runs.
 */
package app.ui.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Dims the touched view while it is pressed; never consumes the event. */
public final class BackIconStyle implements View.OnTouchListener {
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (v == null) {
            return false;
        } else if (motionEvent == null) {
            return false;
        } else {
            int action = motionEvent.getAction();
            // Action code 0 sets alpha to 0.75, and codes 1 and 3 restore it to 1.0. Any other
            // code leaves alpha unchanged.
            if (action == 0) {
                v.setAlpha(0.75f);
            } else if (action == 1 || action == 3) {
                v.setAlpha(1.0f);
            }
            return false;
        }
    }
}
