/*
 * Mutable static slot for a Context, null until some code assigns it.
 */
package app.sysinfo;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;
}
