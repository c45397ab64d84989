package system.meminfo;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.AppGlobals;

/**
 * The app's default preferences, for the clean screens' timestamps (last clean, last warning).
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppGlobals.Companion.getContext());
    }

    public static long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
