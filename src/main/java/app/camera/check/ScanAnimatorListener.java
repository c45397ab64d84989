package app.camera.check;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity;

/**
 * Animation listener for the camera scan screen: on every repeat it clears and
 * resets the label, then lets the activity show the next entry.
 */
public final class ScanAnimatorListener extends AnimatorListenerAdapter {
    public final YYDSCameraScanActivity activity;
    public final TextView label;

    /**
     * @param activity the scan activity notified on each repeat
     * @param label    the animated label
     */
    public ScanAnimatorListener(YYDSCameraScanActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // The label is reset before showNextIp runs so each entry starts empty at its base
        // position.
        super.onAnimationRepeat(animator);
        label.setText("");
        label.setTranslationY(0.0f);
        YYDSCameraScanActivity cameraScanActivity = this.activity;
        int i = YYDSCameraScanActivity.DEFAULT_STATE;
        cameraScanActivity.showNextIp();
    }
}
