/*
 * Gathers device, network, app and install facts once into a HeaderInfo and keeps it for reuse.
 * getInstance gives a process-wide cache bound to the application context. getCachedInfo builds
 * the snapshot on its first call and returns that same object afterwards, so later callers see any
 * fields written into it. While strict verify mode is on, the identifiers that come from
 * ScreenUtils are skipped at build time, and callers can fill them in later.
 */
package app.matrix.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import com.zalsarix.server.ctselves.utils.wifi.NetWorkState;

import app.util.ScreenUtils;
import app.adid.AdvertisingIdClient;

import java.util.concurrent.TimeUnit;

public class HeaderInfoCache {
    /**
     * Set by getInstance and kept for the life of the process.
     */
    public static HeaderInfoCache instance;
    public HeaderInfo cachedInfo;
    public Context appContext;

    /**
     * Keeps only the application context, so the cache never holds on to an Activity passed in by
     * a caller.
     */
    public HeaderInfoCache(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Resolves the network type through ConnectivityManager on API 23 and later. On older
     * releases, or when the API 23 methods are missing at runtime, it falls back to
     * ScreenUtils.legacyNetworkState.
     */
    public final HeaderInfo buildCachedInfo(Context ctx) {
        NetWorkState state;
        HeaderInfo it = new HeaderInfo();
        it.osType = "1";
        it.osVersion = Build.VERSION.RELEASE;
        ConnectivityManager conn = (ConnectivityManager) ctx.getSystemService("connectivity");
        if (conn == null) {
            state = NetWorkState.NONE;
        } else if (Build.VERSION.SDK_INT >= 23) {
            try {
                if (conn.getActiveNetwork() == null) {
                    state = NetWorkState.NONE;
                } else {
                    NetworkCapabilities ncs = conn.getNetworkCapabilities(conn.getActiveNetwork());
                    if (ncs == null) {
                        state = NetWorkState.NONE;
                    } else if (ncs.hasTransport(0)) {
                        state = NetWorkState.CELLULAR;
                    } else if (ncs.hasTransport(1)) {
                        state = NetWorkState.WIFI;
                    } else {
                        state = NetWorkState.NONE;
                    }
                }
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
                state = ScreenUtils.legacyNetworkState(ctx);
            }
        } else {
            state = ScreenUtils.legacyNetworkState(ctx);
        }
        // Stores the enum ordinal, so reordering the NetWorkState constants changes the number
        // sent to the server.
        it.networkType = state.ordinal();
        it.vendor = Build.MANUFACTURER;
        it.model = Build.MODEL;
        it.product = Build.PRODUCT;
        it.fingerprint = Build.FINGERPRINT;
        it.brand = Build.BRAND;
        ScreenUtils.warmUp();
        String oaid = "";
        try {
            // The advertising-id lookup waits up to 5000 ms; on a timeout or any failure, oaid
            // stays empty.
            AdvertisingIdClient.AdInfo ad = new AdvertisingIdClient(ctx, 5000L, TimeUnit.MILLISECONDS).getAdInfo();
            if (ad != null) {
                oaid = ad.advertisingId;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        it.oaid = oaid;
        ScreenUtils.getUserAgent(ctx);
        it.screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
        it.screenHeight = ctx.getResources().getDisplayMetrics().heightPixels;
        try {
            ScreenUtils.loadWithTimeout(ctx, 5000L);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        it.pkgName = ctx.getPackageName();
        MatrixPreferences.debugLog(ctx, "MatrixPreferencesUtil.isStrictVerifyMode(context):" + MatrixPreferences.isStrictVerifyMode(ctx));
        // In strict verify mode these four fields keep their defaults (null strings, userGroupId
        // 0), and HttpClient fills them on demand only outside strict mode.
        if (!MatrixPreferences.isStrictVerifyMode(ctx)) {
            MatrixPreferences.debugLog(ctx, "HeaderInfoCache.buildCachedInfo Try to getAndroidIdNotNull");
            it.userGroupId = ScreenUtils.getUserGroupId(ctx);
            it.deviceId = emptyIfNull(ScreenUtils.getDeviceId(ctx));
            it.netCarrier = ScreenUtils.getNetCarrier(ctx);
            it.imei = emptyIfNull(ScreenUtils.getImei(ctx));
        }
        // If the package info cannot be read, versionCode stays 0 and versionName stays null.
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            it.versionCode = pi.versionCode;
            it.versionName = pi.versionName;
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        it.channel = channel();
        SharedPreferences sp = ctx.getSharedPreferences("configuration", 0);
        long firstOpenTime = sp.getLong("user_first_open_time", 0L);
        // The first build ever stores the current time. Later builds, even in new processes, find
        // that value and leave it, so firstUseTime stays the time of the first open.
        if (firstOpenTime <= 0) {
            sp.edit().putLong("user_first_open_time", System.currentTimeMillis()).apply();
        }
        // Reading the value back right after apply() works because apply updates the in-memory
        // preferences at once and writes to disk in the background.
        it.firstUseTime = sp.getLong("user_first_open_time", 0L);
        return it;
    }

    /**
     * An inner class, so each instance belongs to a HeaderInfoCache. Its fields are public and
     * mutable, and HttpClient writes lazily fetched identifiers back into the cached one.
     */
    public class HeaderInfo {
        public String brand;
        public String channel;
        public String deviceId;
        public long firstUseTime;
        public String fingerprint;
        public String imei;
        public String model;
        public String netCarrier;
        public int networkType;
        public String oaid;
        public String osType;
        public String osVersion;
        public String pkgName;
        public String product;
        public int screenHeight;
        public int screenWidth;
        public String vendor;
        public String versionName;
        public int versionCode = 0;
        /**
         * 0 means not fetched yet; HttpClient fetches it again while it still reads 0.
         */
        public int userGroupId = 0;

        public HeaderInfo() {
        }
    }

    /** The app's channel: "key_channel" of DefaultStrings.extras, or "A0" when it has none. */
    public static String channel() {
        Object channel = DefaultStrings.extras.get("key_channel");
        return channel == null ? "A0" : (String) channel;
    }

    /**
     * Double-checked under the class lock. The context passed on the first call decides
     * appContext, and contexts passed later are ignored.
     */
    public static HeaderInfoCache getInstance(Context context) {
        if (instance == null) {
            synchronized (HeaderInfoCache.class) {
                if (instance == null) {
                    instance = new HeaderInfoCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so null becomes "" and non-empty strings pass
     * through unchanged.
     */
    public final String emptyIfNull(String origin) {
        return TextUtils.isEmpty(origin) ? "" : origin;
    }

    /**
     * Builds the snapshot at most once per cache. The check outside the lock skips locking once
     * the snapshot exists, and the check inside stops two threads from both building it.
     */
    public final HeaderInfo getCachedInfo() {
        if (this.cachedInfo == null) {
            synchronized (this) {
                if (this.cachedInfo == null) {
                    MatrixPreferences.debugLog(this.appContext, "HeaderInfoCache.getCachedInfo Try to buildCachedInfo");
                    this.cachedInfo = buildCachedInfo(this.appContext);
                }
            }
        }
        return this.cachedInfo;
    }
}
