/*
 * One shared INSTANCE can serve any dialog; back-key events, down and up alike, are reported as
 * handled, while other keys are not.
 */
package app.home.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyBlocker implements DialogInterface.OnKeyListener {
    public static final BackKeyBlocker INSTANCE = new BackKeyBlocker();

    // consumes the back key (code 4)
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        return code == 4;
    }
}
