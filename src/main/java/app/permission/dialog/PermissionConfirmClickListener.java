/*
 * Sends the user to the app's settings through the activity, then finishes that activity.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.zalsarix.server.ctselves.function.permission.PermissionsActivity;

/** The "settings" button of the permissions help dialog: opens the app settings and closes the screen. */
public class PermissionConfirmClickListener implements DialogInterface.OnClickListener {
    private final PermissionsActivity activity;

    public PermissionConfirmClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Settings are opened first, while the activity is still running, and the activity
        // finishes right after.
        activity.openAppSettings();
        activity.finish();
    }
}
