/*
 * Gathers stateless helpers: pixel conversions and screen facts from the context's resources,
 * device and network identifiers from system services, a cached user agent, and deletion of the
 * files behind one garbage entry. The only shared state is the user agent, a volatile string that
 * warmUp fills from a system property and loadWithTimeout may replace with the WebView's.
 */
package app.util;

import android.content.Context;
import android.os.ConditionVariable;

import app.clean.garbage.FileCleaner;
import app.clean.garbage.MediaCleanThread;

import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelTwo;
import com.torsavio.library.function.clean.garbage.GarbageType;

import java.io.File;
import android.app.Activity;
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
        // Multiplies by the display density, e.g. 16 dp at density 2.75 gives 44.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds positive values to nearest: 5 dp at density 2.75 is
        // 13.75, plus 0.5 is 14.25, cast to 14.
        return (int) (dp(context, dp) + 0.5f);
    }

    /** The status bar height the system declares, or 0. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, which is why only a positive
        // id is read.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen size in pixels and its density, e.g. "1080x2340@2.75". */
    public static String getUserDimen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.density;
    }

    public static String getAndroidId(Context context) {
        return app.sysinfo.DeviceIds.INSTANCE.getAndroidId(context);
    }

    public static boolean isActivityAlive(Activity activity) {
        // False for null as well as for a finishing or destroyed activity, so callers can test
        // before touching its views.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // device information

    /** The connection type from the pre-API 23 network info: WIFI, CELLULAR or NONE. */
    public static com.zalsarix.server.ctselves.utils.wifi.NetWorkState legacyNetworkState(android.content.Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return com.zalsarix.server.ctselves.utils.wifi.NetWorkState.NONE;
        }
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            return com.zalsarix.server.ctselves.utils.wifi.NetWorkState.WIFI;
        }
        // Any other connected type, such as ethernet, is reported as NONE.
        return info.getType() == android.net.ConnectivityManager.TYPE_MOBILE
                ? com.zalsarix.server.ctselves.utils.wifi.NetWorkState.CELLULAR : com.zalsarix.server.ctselves.utils.wifi.NetWorkState.NONE;
    }

    /**
     * Cached user agent shared by the getters; volatile so a value set on one thread is seen by
     * the others.
     */
    private static volatile String userAgent;

    /** Loads the system's default user agent ("http.agent") into the cache unless one is there. */
    public static void warmUp() {
        if (userAgent == null) {
            // The default keeps the cache non-null when the property is unset, so later calls skip
            // this read.
            userAgent = System.getProperty("http.agent", "");
        }
    }

    public static String getUserAgent(android.content.Context context) {
        // Fills the cache on first use; later calls return it without rereading the property.
        warmUp();
        return userAgent;
    }

    /**
     * Replaces the cached user agent by the WebView's, waiting at most timeoutMs for it; throws on a
     * timeout or failure, which keeps the cached one.
     */
    public static void loadWithTimeout(android.content.Context context, long timeoutMs) throws Exception {
        java.util.concurrent.FutureTask<String> task = new java.util.concurrent.FutureTask<>(
                () -> android.webkit.WebSettings.getDefaultUserAgent(context));
        // WebSettings.getDefaultUserAgent runs on its own thread; on timeout that thread is not
        // stopped, and its late result is dropped because nothing reads the task again.
        new Thread(task, "UserAgent").start();
        // A failure arrives wrapped in ExecutionException and a slow answer as TimeoutException.
        userAgent = task.get(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The Android user (profile) this app runs as: 0 for the device's main user. */
    public static int getUserGroupId(android.content.Context context) {
        // Each Android user owns a block of 100000 uids, so the quotient is the user number: uid
        // 10123 gives 0 and uid 1010123 gives 10.
        return android.os.Process.myUid() / 100000;
    }

    /** The Android id (Settings.Secure.ANDROID_ID). */
    public static String getDeviceId(android.content.Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The network operator's name; "" without telephony. */
    public static String getNetCarrier(android.content.Context context) {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** The IMEI; "" where the system withholds it (no telephony or no permission, API 29+). */
    public static String getImei(android.content.Context context) {
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            // API 26 added getImei; older releases offer only getDeviceId. A null manager or a
            // SecurityException lands in the catch below.
            String imei = android.os.Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }

    /** The hardware address of the named interface as "AA:BB:CC:DD:EE:FF"; "" if it has none. */
    public static String getMacAddress(String ifName) {
        try {
            java.net.NetworkInterface ni = java.net.NetworkInterface.getByName(ifName);
            // A missing interface and one without a hardware address, such as loopback, both lead
            // to the empty result.
            byte[] address = ni == null ? null : ni.getHardwareAddress();
            if (address == null || address.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte octet : address) {
                // A colon goes before every octet but the first; %02X prints a byte as two
                // upper-case hex digits, e.g. 10 as 0A and -1 as FF.
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", octet));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // files

    /**
     * Deletes what one garbage entry points at: its own path and each checked sub-entry's folder.
     * The system garbage (TYPE_OTHER) is the media store's cache and thumbnail files, which
     * MediaCleanThread deletes; this waits for it. Memory and system-cache entries have no path.
     */
    public static void cleanGarbage(Context context, GarbageInfoLevelOne garbageInfo) {
        if (garbageInfo == null) {
            return;
        }
        if (garbageInfo.getGarbageType() == GarbageType.TYPE_OTHER) {
            // Starts closed, so block() below returns only once it is opened, which is left to
            // MediaCleanThread; there is no timeout, so the caller's thread waits.
            ConditionVariable done = new ConditionVariable();
            new MediaCleanThread(context, done).start();
            done.block();
            return;
        }
        // The entry's own catalog goes first, then only sub-entries marked checked; unchecked ones
        // keep their files.
        deletePath(context, garbageInfo.getGarbageCatalog());
        for (GarbageInfoLevelTwo sub : garbageInfo.getSubGarbages()) {
            if (sub.isChecked()) {
                deletePath(context, sub.getFilecatalog());
            }
        }
    }

    private static void deletePath(Context context, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            // Folders go to FileCleaner.deleteRecursively, since File.delete removes only empty
            // directories.
            FileCleaner.deleteRecursively(context, file);
        } else {
            // The result is not checked, so a file that does not exist or cannot be removed is
            // passed over without any signal.
            file.delete();
        }
    }
}
