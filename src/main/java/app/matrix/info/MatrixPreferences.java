/*
 * Reads and writes four boolean switches kept in one shared-preferences file: debug logging,
 * strict verify mode, android id disabling and user agreement. Each switch is loaded into a static
 * Boolean on first use and served from memory afterwards, so the file is not read again even if
 * another process changes it. The setters update memory and persist only when the value changes.
 * The getters and setters lock the class, the same lock debugLog takes, so a setter can call
 * debugLog while holding it.
 */
package app.matrix.info;

import android.content.Context;
import android.util.Log;

public class MatrixPreferences {
    private static final String SHARED_PREFERENCES_NAME = "matrix_preference";
    private static final String STR_KEY_DISABLE_ANDROID_ID = "disable_android_id";
    private static final String STR_KEY_PERMISSION_GRANTED = "user_server_agreement_allowed";
    private static final String STR_KEY_STRICT_VERIFY_MODE = "strict_verify_mode";
    private static final String STR_KEY_IS_DEBUG_MODE = "is_debug_mode";

    /**
     * null means the flag has not been loaded from preferences yet.
     */
    public static Boolean permissionGranted;
    public static Boolean debugMode;
    public static Boolean strictVerifyMode;
    public static Boolean disableAndroidId;

    /**
     * Loads the debug flag once under the class lock. Messages go to logcat under the tag
     * PolicyDebug only when the flag is true, and a value written later by another process is not
     * seen.
     */
    public static void debugLog(Context context, String message) {
        synchronized (MatrixPreferences.class) {
            if (debugMode == null) {
                debugMode = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS)
                        .getBoolean(STR_KEY_IS_DEBUG_MODE, false);
            }
        }
        if (debugMode) {
            Log.d("PolicyDebug", message);
        }
    }

    public synchronized static boolean isStrictVerifyMode(Context context) {
        if (strictVerifyMode != null) {
            return strictVerifyMode;
        }
        strictVerifyMode = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS)
                .getBoolean(STR_KEY_STRICT_VERIFY_MODE, false);
        return strictVerifyMode;
    }

    public synchronized static void setStrictVerifyMode(Context context, boolean strictVerifyModes) {
        debugLog(context, "MatrixPreferencesUtil.setStrictVerifyMode:" + strictVerifyModes);
        // A null cache always leads to a write, so the first set persists even when the value
        // matches the file.
        if (strictVerifyMode == null || strictVerifyMode != strictVerifyModes) {
            strictVerifyMode = strictVerifyModes;
            context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS).edit().putBoolean(STR_KEY_STRICT_VERIFY_MODE, strictVerifyMode).apply();
        }
    }

    public synchronized static boolean isDisableAndroidId(Context context) {
        if (disableAndroidId != null) {
            return disableAndroidId;
        }
        disableAndroidId = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS)
                .getBoolean(STR_KEY_DISABLE_ANDROID_ID, false);
        return disableAndroidId;
    }

    public synchronized static void setDisableAndroidID(Context context, boolean disableAndroidID) {
        debugLog(context, "MatrixPreferencesUtil.setDisableAndroidID:" + disableAndroidID);
        if (disableAndroidId == null || disableAndroidId != disableAndroidID) {
            disableAndroidId = disableAndroidID;
            context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS).edit().putBoolean(STR_KEY_DISABLE_ANDROID_ID, disableAndroidId).apply();
        }
    }

    public synchronized static boolean isPermissionGranted(Context context) {
        Context applicationContext;
        if (permissionGranted != null) {
            return permissionGranted;
        }
        // Apps targeting below API 23 count as granted without reading the file, and this result
        // is not persisted. Example: targetSdkVersion 22 returns true even when the stored flag is
        // false.
        if (context.getApplicationContext().getApplicationInfo().targetSdkVersion < 23) {
            permissionGranted = true;
        } else {
            applicationContext = context.getApplicationContext();

            permissionGranted = applicationContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS).getBoolean(STR_KEY_PERMISSION_GRANTED, false);
        }
        return permissionGranted;
    }

    public synchronized static void setPermissionGranted(Context context, boolean permissionGranteded) {
        debugLog(context, "MatrixPreferencesUtil.setPermissionGranted:" + permissionGranteded);
        // Saves through apply(), which updates memory at once and writes to disk asynchronously.
        if (permissionGranted == null || permissionGranted != permissionGranteded) {
            permissionGranted = permissionGranteded;
            context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_MULTI_PROCESS).edit().putBoolean(STR_KEY_PERMISSION_GRANTED, permissionGranted).apply();
        }
    }


}
