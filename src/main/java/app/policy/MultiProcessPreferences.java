package app.policy;

import android.content.SharedPreferences;

/** Preferences shared by the app's processes (the type of AppGlobals.configuration). */
public interface MultiProcessPreferences extends SharedPreferences {
}
