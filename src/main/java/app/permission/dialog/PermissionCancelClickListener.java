/*
 * Finishes the given activity whenever the dialog button it is attached to is pressed. Neither the
 * dialog nor the button index changes that.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/** The "exit" button of the permissions help dialog: closes the screen. */
public class PermissionCancelClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public PermissionCancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
