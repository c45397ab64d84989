/*
 * Checks runtime permissions through ContextCompat. anyPermissionDenied scans the given names,
 * returns true at the first denied one and returns false for an empty list.
 */
package app.sysinfo;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUtils {
    public static final boolean isPermissionDenied(Context context, String permission) {
        Intrinsics.checkNotNull(context);
        // -1 is checkSelfPermission's denied result, so a granted permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    public static final boolean anyPermissionDenied(Context context, String... permissions) {
        int length = permissions.length;
        int i = 0;
        boolean denied = false;
        while (true) {
            if (i >= length) {
                break;
            }
            int next = i + 1;
            if (isPermissionDenied(context, permissions[i])) {
                denied = true;
                break;
            }
            i = next;
        }
        return denied;
    }
}
