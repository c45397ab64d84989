/*
 * Reads the shared one-element flag that ApplyPermissionConfirmListener raises, so only closings
 * without that click call notifyDenied.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;

/** The explanation closed without its button (back, outside tap): the permission counts as denied. */
public class ApplyPermissionDismissListener implements DialogInterface.OnDismissListener {
    private final OneKeyApplyPermissionActivity activity;
    private final boolean[] positiveClick;

    public ApplyPermissionDismissListener(OneKeyApplyPermissionActivity activity, boolean[] positiveClick) {
        this.activity = activity;
        this.positiveClick = positiveClick;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This also fires on the button's own dismiss. The flag is already true by then, which
        // keeps that case from counting as a denial.
        if (!positiveClick[0]) {
            activity.notifyDenied();
        }
    }
}
