/*
 * Calls the activity's notifyDenied whenever the go-to-settings dialog closes, however it closes.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;

/** The go-to-settings dialog closed: the permission is still missing, so it is reported denied. */
public class ExitOnDismissListener implements DialogInterface.OnDismissListener {
    private final OneKeyApplyPermissionActivity activity;

    public ExitOnDismissListener(OneKeyApplyPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // No flag is checked, so closing after the settings button also reports a denial.
        activity.notifyDenied();
    }
}
