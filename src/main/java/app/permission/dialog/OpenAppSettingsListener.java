/*
 * Starts the system's app details screen for this package when the view is clicked.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens this app's details page in the system settings, where the permission can be granted. */
public class OpenAppSettingsListener implements View.OnClickListener {
    private final Activity activity;

    public OpenAppSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The action is the platform's application-details settings action, and the URI has the
        // form package:<this app's package name>.
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
