/*
 * Receives package size statistics and turns a package's nonzero cache into a checked garbage
 * entry. Each result with a cache appends the entry to a caller-supplied list and reports its size
 * to the collector. Every call, whatever its outcome, releases one count on the shared latch, so a
 * caller can wait on a latch sized to the number of packages it queried.
 */
package app.clean.garbage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.res.Resources;

import com.torsavio.library.function.clean.garbage.GarbageInfoLevelTwo;
import com.torsavio.library.function.clean.garbage.GarbageType;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class AppScanTask extends IPackageStatsObserver.Stub {

    public final Resources resources;

    public final Context context;
    public final PackageManager packageManager;
    public final List apps;
    public final GarbageCleanCallback collector;
    public final CountDownLatch doneLatch;

    public AppScanTask(
            Resources resources,
            Context context,
            PackageManager packageManager,
            List apps,
            GarbageCleanCallback collector,
            CountDownLatch doneLatch
    ) {
        this.resources = resources;
        this.context = context;
        this.packageManager = packageManager;
        this.apps = apps;
        this.collector = collector;
        this.doneLatch = doneLatch;
    }

    /**
     * Adds the package's cache as one checked app-cache entry, like the API 26+ scan, and lets
     * the waiting scan go on to the next package.
     */
    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        try {
            // A failed query, null stats or a zero cache adds nothing but still falls through to
            // the latch countdown.
            if (succeeded && stats != null && stats.cacheSize > 0L) {
                GarbageInfoLevelTwo garbageInfo = new GarbageInfoLevelTwo();
                garbageInfo.setPackageName(stats.packageName);
                garbageInfo.setGarbageType(GarbageType.TYPE_APP_CACHE_IN_SYSTEM);
                // The label is found by resource name in this app's own package; if the name is
                // absent, getIdentifier gives 0, getString throws, and the catch below drops the
                // entry.
                garbageInfo.setAppGarbageName(resources.getString(resources.getIdentifier("system_cache", "string", context.getPackageName())));
                // Throws NameNotFoundException when the package has been removed since its stats
                // were requested.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(stats.packageName, 0);
                garbageInfo.setGarbageName(packageManager.getApplicationLabel(applicationInfo).toString());
                garbageInfo.setChecked(true);
                garbageInfo.setGarbageSize(stats.cacheSize);
                // The entry is added before the collector is told, so an exception from the
                // collector leaves the entry in the list with its size unreported.
                apps.add(garbageInfo);
                collector.onSizeFreed(stats.cacheSize);
            }
        } catch (Exception ignored) {
            // a package that vanished or a missing name only loses this entry
        } finally {
            // Counting down in finally means a skipped or failing package never leaves the waiting
            // thread blocked.
            doneLatch.countDown();
        }
    }

}
