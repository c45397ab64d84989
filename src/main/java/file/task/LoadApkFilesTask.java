/*
 * Builds the list of APK entries for the file manager and publishes it through the outer
 * provider's apkFiles LiveData. It starts from the entries already known, reads APK media rows
 * from the database, and for each row whose path is not already among those entries and whose file
 * still exists, parses the archive with the package manager. A successful parse yields an
 * ApkFileEntry with icon, label, version, size, modification time and whether the package is
 * installed. postValue lets run() be called off the main thread.
 */
package file.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.core.AppGlobals;
import app.log.LogRouter;
import app.media.db.AppDatabase;
import app.util.PathUtils;

import com.torsavio.library.function.filemanager.control.ApkLoadCallback;
import com.torsavio.library.function.filemanager.models.Medium;

import file.model.ApkFileEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadApkFilesTask implements Runnable {
    public final ApkLoadCallback provider;
    public final List existingEntries;

    @Override
    public final void run() {

        LogRouter.error(PathUtils.builder("loadApkFileData callback:").append(existingEntries.size()).toString());
        Context context = this.provider.outer.context;
        // With no context the task throws here, before anything is posted.
        Intrinsics.checkNotNull(context);
        List<Medium> list = AppDatabase.mediaDao(context).getApkFiles();
        LogRouter.error(PathUtils.builder("loadApkFileData apkMedias:").append(list.size()).toString());
        PackageManager packageManager = AppGlobals.Companion.getContext().getPackageManager();
        // Flags 0 return basic package info; only the package names are used below.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "manager.getInstalledPackages(0)");
        ArrayList installedPackageNames = new ArrayList();
        for (PackageInfo info : installedPackages) {
            String packageName = info.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "info.packageName");
            installedPackageNames.add(packageName);
        }

        ArrayList apksList = new ArrayList();

        // Existing entries come first in their original order, and newly found APKs are appended
        // after them.
        apksList.addAll(existingEntries);
        LogRouter.error("loadApkFileData apksList:" + apksList.size());
        // Paths of existing entries are used to skip media rows already represented;
        // ArrayList.contains is a linear scan, so the check grows with both list sizes.
        ArrayList paths = new ArrayList();
        for (Object entry : existingEntries) {
            paths.add(((ApkFileEntry) entry).path);
        }
        LogRouter.error(PathUtils.builder("loadApkFileData paths:").append(paths.size()).toString());
        for (Medium medium : list) {
            if (!paths.contains(medium.getPath())) {
                String path = medium.getPath();
                File file = new File(path);
                // Rows whose file no longer exists on disk are skipped without an entry.
                if (file.exists()) {
                    PackageInfo packageArchiveInfo = null;
                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES. A parse failure is printed and
                        // leaves packageArchiveInfo null, so the file is skipped.
                        packageArchiveInfo = packageManager.getPackageArchiveInfo(medium.getPath(), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApplicationInfo applicationInfo2 = null;
                    if (packageArchiveInfo != null) {
                        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        // An archive parse leaves sourceDir unset; pointing sourceDir and
                        // publicSourceDir at the file lets loadIcon and loadLabel read resources
                        // from the APK.
                        applicationInfo.sourceDir = medium.getPath();
                        applicationInfo.publicSourceDir = medium.getPath();
                        String path2 = medium.getPath();
                        PackageManager packageManager2 = AppGlobals.Companion.getContext().getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager2, "CleanInit.context.packageManager");
                        Intrinsics.checkNotNull(path2);
                        // A second parse through the global context gates the entry: its
                        // ApplicationInfo is only checked for null, while icon and label come from
                        // the first parse.
                        PackageInfo packageArchiveInfo2 = packageManager2.getPackageArchiveInfo(path2, 1);
                        if (packageArchiveInfo2 != null) {
                            applicationInfo2 = packageArchiveInfo2.applicationInfo;
                            applicationInfo2.sourceDir = path2;
                            applicationInfo2.publicSourceDir = path2;
                        }
                        if (applicationInfo2 != null) {
                            Drawable drawable = applicationInfo.loadIcon(packageManager);
                            String path3 = medium.getPath();
                            String label = applicationInfo.loadLabel(packageManager).toString();
                            int versionCode = packageArchiveInfo.versionCode;
                            // A missing versionName becomes an empty string.
                            String versionName = packageArchiveInfo.versionName != null ? packageArchiveInfo.versionName : "";
                            long length = file.length();
                            long lastModified = file.lastModified();
                            String packageName2 = packageArchiveInfo.packageName;
                            Intrinsics.checkNotNullExpressionValue(packageName2, "packageArchiveInfo.packageName");
                            // The two false flags are fixed for new entries; the last argument is
                            // true when the archive's package name appears in the installed
                            // package list, for example an APK of an app already on the device.
                            apksList.add(new ApkFileEntry(drawable, path3, label, versionCode, versionName, length, lastModified, packageName2, false, false, installedPackageNames.contains(packageArchiveInfo.packageName)));
                        }
                    }
                }
            }
        }

        LogRouter.error(PathUtils.builder("loadApkFileData apksList size:").append(apksList.size()).toString());
        // Posts the combined list, including the existing entries even when no new APK was added.
        provider.outer.apkFiles.postValue(apksList);
    }

    public LoadApkFilesTask(ApkLoadCallback provider, List existingEntries) {
        this.provider = provider;
        this.existingEntries = existingEntries;
    }
}
