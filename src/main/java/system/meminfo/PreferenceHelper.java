package system.meminfo;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppGlobals;

/** The app's default preferences, for the times the screens remember. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences() {
        Context context = AppGlobals.Companion.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
