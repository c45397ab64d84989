/*
 * Looks up this app's row in a vendor content provider, matched by package name, and returns the
 * int from its currentmode column. The cursor is closed on every exit path.
 */
package app.sysinfo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    /** Reads this app's floating-window mode from the vivo permission provider; -1 if unavailable. */
    public final int queryFloatWindowMode(Context context) {
        String packageName = context.getPackageName();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        int i = -1;
        String[] selectionArgs = {packageName};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", selectionArgs, null);
            // Only the first matching row is read. A null cursor or an empty result leaves the -1
            // default.
            if (cursor != null && cursor.moveToFirst()) {
                i = cursor.getInt(cursor.getColumnIndex("currentmode"));
            }
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
        } catch (Exception ignored) {
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
        } catch (Throwable error) {
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
            throw error;
        }
        return i;
    }
}
