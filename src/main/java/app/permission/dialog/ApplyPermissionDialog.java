/*
 * Builds a dialog with no title from dialog_apply_permission and fills its message and button from
 * public fields the caller sets before show(). The button runs the caller's listener first and
 * then dismisses, so dismiss listeners already see what the click changed; the permission
 * listeners rely on this.
 */
package app.permission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;

/**
 * The explanation shown before a permission request (or before sending the user to the app
 * settings): a message and one button. The button runs {@link #listener} and closes the dialog.
 * The fields are read when the dialog is first shown.
 */
public class ApplyPermissionDialog extends Dialog {
    /**
     * When null, the button only closes the dialog.
     */
    public View.OnClickListener listener;
    /** The button text; null keeps the default one. */
    public String buttonText;
    /** The whole message; when null {@link #permissionName} shows. */
    public CharSequence message;
    /** The caller's explanation, shown as written. */
    public String permissionName;

    public ApplyPermissionDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_apply_permission);
        TextView messageView = findViewById(R.id.tv_permission_message);
        // message wins over permissionName when both are set.
        messageView.setText(message != null ? message : permissionName);
        TextView button = findViewById(R.id.tv_permission_confirm);
        if (buttonText != null) {
            button.setText(buttonText);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }
}
