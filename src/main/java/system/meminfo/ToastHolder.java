package system.meminfo;

import android.widget.Toast;

/** The one toast the app reuses, so a new message replaces the shown one. */
public final class ToastHolder {
    public static Toast toast;

    private ToastHolder() {
    }
}
