/*
 * A plain spinner dialog; the back key can still cancel it, because only touches outside are
 * turned off.
 */
package app.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The dialog the home screen shows while a network connects: a spinner that a tap outside does
 * not close.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCanceledOnTouchOutside(false);
    }
}
