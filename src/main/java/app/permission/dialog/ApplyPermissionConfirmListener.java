/*
 * Works with ApplyPermissionDismissListener through a one-element boolean array that both hold, so
 * the dismissal that follows this click is not reported as a denial.
 */
package app.permission.dialog;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;

/** The explanation's button: marks the answer as positive and asks the system for the permission. */
public class ApplyPermissionConfirmListener implements View.OnClickListener {
    private final OneKeyApplyPermissionActivity activity;
    private final boolean[] positiveClick;

    public ApplyPermissionConfirmListener(OneKeyApplyPermissionActivity activity, boolean[] positiveClick) {
        this.activity = activity;
        this.positiveClick = positiveClick;
    }

    @Override
    public void onClick(View view) {
        // Must be set here, because ApplyPermissionDialog dismisses right after this listener
        // runs. The request's answer reaches the activity's onRequestPermissionsResult with
        // request code 2.
        positiveClick[0] = true;
        ActivityCompat.requestPermissions(activity, new String[]{activity.permission}, 2);
    }
}
