/*
 * Turns the per-app folder rules in the app_path_clean table of GarbagePathDB into cleanup
 * entries, and APK paths from the media store into install-package entries. classifyGarbage reads
 * each app's rules, checks which folders exist on external storage, sizes them with measure and
 * sorts them into the ad, cache and residue lists the caller passes in. getApkGarbage builds one
 * entry per APK file. Both report each path and size to the callback as they go and stop once it
 * says cancelled.
 */
package app.clean.garbage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.DescPType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelTwo;
import com.torsavio.library.function.clean.garbage.GarbagePathDB;
import com.torsavio.library.function.clean.garbage.GarbageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the garbage the rules of GarbagePathDB and the media store point at and sizes it.
 */
public final class GarbageScanner {
    /**
     * Indexed by kind (0 ad, 1 cache, 2 uninstall residue), in the same order as the lists array
     * in classifyGarbage, so one kind number picks the type, the name and the target list.
     */
    private static final GarbageType[] KIND_TYPES = {GarbageType.TYPE_AD, GarbageType.TYPE_CACHE, GarbageType.TYPE_UNINSTALL};
    private static final AppGarbageNameType[] KIND_NAMES = {AppGarbageNameType.AD_GARBAGE, AppGarbageNameType.APP_CACHE, AppGarbageNameType.UNINSTALL_RESIDUE};

    private GarbageScanner() {
    }

    /**
     * For each app, looks at its rule folders under external storage. The folders that exist
     * become one entry per app and kind: ad or cache while the app is installed, uninstall
     * residue once it is not. Each folder is one sub-entry with its size and file count.
     */
    public static void classifyGarbage(Context context, List<GarbageAppInfo> apps, List<GarbageInfoLevelOne> ad,
                                       List<GarbageInfoLevelOne> cache, List<GarbageInfoLevelOne> uninstall,
                                       GarbageCleanCallback callback) {
        List<GarbageInfoLevelOne>[] lists = new List[]{ad, cache, uninstall};
        SQLiteDatabase db = GarbagePathDB.getInstance().getReadableDatabase();
        PackageManager packageManager = context.getPackageManager();
        File root = Environment.getExternalStorageDirectory();
        for (GarbageAppInfo app : apps) {
            // Cancellation is checked once per app, so an app that has already started finishes
            // all its rules first.
            if (callback.isCancelled()) {
                return;
            }
            // Any failure of the package lookup counts as not installed, which sends every folder
            // of that app to residue.
            boolean installed = isInstalled(packageManager, app.packageName);
            // One slot per kind, filled only when a folder of that kind exists, so an app with no
            // existing folders adds nothing.
            GarbageInfoLevelOne[] entries = new GarbageInfoLevelOne[3];
            for (GarbagePathInfo rule : readRules(db, app.packageName)) {
                File dir = new File(root, rule.filePath);
                // Reported for every rule folder, including those that turn out to be missing.
                callback.onPath(dir.getPath());
                if (!dir.exists()) {
                    continue;
                }
                // Example: for an installed app, a rule whose type equals TYPE_AD goes to 0 and
                // any other type goes to 1; for an app that is no longer installed, both go to 2.
                int kind = !installed ? 2 : GarbagePathDB.TYPE_AD.equals(rule.garbageType) ? 0 : 1;
                if (entries[kind] == null) {
                    entries[kind] = new GarbageInfoLevelOne();
                    entries[kind].setAppPackageName(app.packageName);
                    entries[kind].setGarbageType(KIND_TYPES[kind]);
                    entries[kind].setAppGarbageName(KIND_NAMES[kind]);
                    entries[kind].setDescp(DescPType.RECOMMENDED_CLEAN_UP);
                }
                long[] sizeAndCount = new long[2];
                // Example: a folder holding a.log of 100 bytes and sub/b.tmp of 50 bytes gives
                // {150, 2}.
                measure(dir, sizeAndCount);
                GarbageInfoLevelTwo sub = new GarbageInfoLevelTwo();
                sub.setAppGarbageName(app.appName);
                sub.setPackageName(app.packageName);
                sub.setFilecatalog(dir.getPath());
                sub.setGarbageName(rule.garbageName);
                sub.setGarbageType(KIND_TYPES[kind]);
                sub.setGarbageSize(sizeAndCount[0]);
                // The file count is cut down to an int here.
                sub.setFilesCount((int) sizeAndCount[1]);
                entries[kind].getSubGarbages().add(sub);
                entries[kind].setTotalSize(entries[kind].getTotalSize() + sizeAndCount[0]);
                callback.onSizeFreed(sizeAndCount[0]);
            }
            // An app's entries join the shared lists only after all its rules are read, so each
            // list gets at most one entry for each app in apps.
            for (int kind = 0; kind < 3; kind++) {
                if (entries[kind] != null) {
                    // the four slices of one scan add to the same lists at once
                    synchronized (lists[kind]) {
                        lists[kind].add(entries[kind]);
                    }
                }
            }
        }
    }

    /**
     * An APK file the media store lists, as an install-package entry; null when it is not an
     * .apk file on disk or the scan is cancelled.
     */
    public static GarbageInfoLevelOne getApkGarbage(Context context, String path, long size, GarbageCleanCallback callback) {
        // The extension check ignores case, so Game.APK passes; Locale.ROOT makes lowercasing
        // behave the same whatever the device locale.
        if (path == null || callback.isCancelled() || !path.toLowerCase(Locale.ROOT).endsWith(".apk")) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        callback.onPath(path);
        GarbageInfoLevelOne garbageInfo = new GarbageInfoLevelOne();
        garbageInfo.setGarbageType(GarbageType.TYPE_APK);
        garbageInfo.setAppGarbageName(AppGarbageNameType.INSTALL_PACKAGE);
        garbageInfo.setDescp(DescPType.RECOMMENDED_CLEAN_UP);
        garbageInfo.setGarbageCatalog(path);
        garbageInfo.setExtName("apk");
        // Example: a media-store size of 0 falls back to file.length(), while a positive size is
        // used as given.
        garbageInfo.setTotalSize(size > 0L ? size : file.length());
        try {
            // The package name stays unset when the archive does not parse or gives no info.
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(path, 0);
            if (packageInfo != null) {
                garbageInfo.setAppPackageName(packageInfo.packageName);
            }
        } catch (Exception ignored) {
            // an archive that does not parse is still a file to clean
        }
        callback.onSizeFreed(garbageInfo.getTotalSize());
        return garbageInfo;
    }

    private static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static List<GarbagePathInfo> readRules(SQLiteDatabase db, String packageName) {
        List<GarbagePathInfo> rules = new ArrayList<>();
        // packageName is bound as a query argument, and try-with-resources closes the cursor even
        // when getColumnIndexOrThrow throws for a missing column.
        try (Cursor cursor = db.query("app_path_clean", null, "packageName = ?", new String[]{packageName}, null, null, null)) {
            while (cursor.moveToNext()) {
                GarbagePathInfo rule = new GarbagePathInfo();
                rule.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                rule.packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"));
                rule.appName = cursor.getString(cursor.getColumnIndexOrThrow("appName"));
                rule.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
                rule.garbageName = cursor.getString(cursor.getColumnIndexOrThrow("garbageName"));
                rule.garbageType = cursor.getString(cursor.getColumnIndexOrThrow("garbageType"));
                rules.add(rule);
            }
        }
        return rules;
    }

    /** Adds the bytes and the number of files under file into sizeAndCount. */
    private static void measure(File file, long[] sizeAndCount) {
        // listFiles gives null for a plain file, which is then counted once with its length; an
        // empty folder adds nothing.
        File[] children = file.listFiles();
        if (children == null) {
            sizeAndCount[0] += file.length();
            sizeAndCount[1]++;
            return;
        }
        for (File child : children) {
            measure(child, sizeAndCount);
        }
    }
}
