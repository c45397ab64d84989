package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Static device, screen and file helpers that the screens, the policy client and the cleaner call
 * (their imports name this one class under several packages).
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    // screen and view helpers

    public static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp(context, dp) + 0.5f);
    }

    /** The status bar height the system declares, or 0. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen size in pixels and its density, e.g. "1080x2340@2.75". */
    public static String getUserDimen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.density;
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // device information

    // files
}
