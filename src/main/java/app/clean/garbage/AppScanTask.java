package app.clean.garbage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Carries everything an app scan needs; its completion is expected to count down doneLatch.
 */
public final class AppScanTask extends n.a.a.b.a_2 {

    public final Resources resources;

    public final Context context;
    public final PackageManager packageManager;
    /**
     * Raw list, so its element type is not checked.
     */
    public final List apps;
    public final GarbageScanner collector;
    public final CountDownLatch doneLatch;

    public AppScanTask(
            Resources resources,
            Context context,
            PackageManager packageManager,
            List apps,
            GarbageScanner collector,
            CountDownLatch doneLatch
    ) {
        this.resources = resources;
        this.context = context;
        this.packageManager = packageManager;
        this.apps = apps;
        this.collector = collector;
        this.doneLatch = doneLatch;
    }

}
