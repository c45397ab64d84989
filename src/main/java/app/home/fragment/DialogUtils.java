/*
 * Dismisses a possibly null dialog without letting any exception escape, then detaches its
 * dismiss, show, key and cancel listeners.
 */
package app.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

public final class DialogUtils {
    public static final void dismissSafely(Dialog dialog) {
        if (dialog != null) {
            try {
                Window window = dialog.getWindow();
                boolean attachedDialog = false;
                // Only windows of type 1003 go through the finishing-activity check; a null window
                // throws here, and the catch below ends the call silently.
                if (window.getAttributes().type == 1003) {
                    attachedDialog = true;
                }
                // a dialog attached to an activity is left alone once that activity is finishing
                if (attachedDialog) {
                    Context context = dialog.getContext();
                    // Only one wrapper layer is unwrapped, so an activity nested deeper is not
                    // detected and the dialog is dismissed as usual.
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                }
                // A dialog that is not showing is left untouched, listeners included.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.setOnDismissListener(null);
                    dialog.setOnShowListener(null);
                    dialog.setOnKeyListener(null);
                    dialog.setOnCancelListener(null);
                }
            } catch (Throwable unused) {
            }
        }
    }
}
