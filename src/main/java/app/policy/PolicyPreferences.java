package app.policy;

import android.content.SharedPreferences;

/** One policy page read as SharedPreferences: server values merged with local overrides. */
public interface PolicyPreferences extends SharedPreferences {
}
