/*
 * Plants files under a temporary external-storage root, puts an in-memory media provider behind
 * the media authority and installs two packages, then runs the garbage manager's scan and checks
 * what it groups, sizes, saves and deletes. The scan helper waits on a latch of four count-downs
 * handed to scanAllGarbage, so results are only read once every part has reported. The manager and
 * its path database are singletons; forgetSingletons closes the database and clears both instance
 * fields by reflection after each test, so the next getInstance builds new objects that read the
 * current files and preferences.
 */
package com.torsavio.library.function.clean.garbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import app.util.ScreenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GarbageCleanManagerTest {
    /** The media store over one SQLite table, so the scan's and the clean's selections really run. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Created with a null path, so it lives only in memory and each test starts with an empty
         * table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Holds only the row id and the two columns the test writes, the path in _data and the
            // length in _size.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Passes projection, selection, arguments and sort order straight to SQLite and
            // ignores the URI, so every content URI sent to this provider reads the same table.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new row id to the URI; SQLite's insert returns -1 on failure, and that
            // value would then end up in the URI.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns how many rows were removed, which is how a media-row deletion by the cleaner
            // reaches the table.
            return db.delete("files", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates are not applied, and the method reports that no rows changed.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Context context;
    private File root;
    private File kindleCache;
    private File weChatAds;
    private File residue;
    private File apk;
    private File thumbnail;
    private File photo;

    @Before
    public void plant() throws IOException {
        context = ApplicationProvider.getApplicationContext();
        // Robolectric's own external storage lies under ".../external-cache", which every row
        // would match as cache
        root = storage.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Registers the fake under the media authority, so the MediaStore URIs used below resolve
        // to it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");

        // the shipped rules (assets/garbage_path.txt): Kindle's cache, WeChat's ad pages (its logs
        // folder is never made) and the cache NetEase Cloud Music leaves once it is not installed
        for (String packageName : new String[]{"com.amazon.kindle", "com.tencent.mm"}) {
            // These two packages count as installed, so their rules yield cache and ad garbage;
            // the third rule's package stays absent, so its folder counts as residue.
            PackageInfo installed = new PackageInfo();
            installed.packageName = packageName;
            shadowOf(context.getPackageManager()).installPackage(installed);
        }

        kindleCache = new File(root, "Android/data/com.amazon.kindle/cache");
        // 100 and 200 bytes on two levels, so the expected total of 300 and the file count of 2
        // show that the scan walks into sub.
        write(new File(kindleCache, "a.img"), 100);
        write(new File(kindleCache, "sub/b.img"), 200);
        weChatAds = new File(root, "tencent/MicroMsg/sns_ad_landingpages");
        write(new File(weChatAds, "banner.png"), 50);
        residue = new File(root, "netease/cloudmusic/Cache");
        write(new File(residue, "left.bin"), 300);
        apk = new File(root, "Download/old.apk");
        write(apk, 1000);
        // A hidden thumbnails folder under DCIM holding 400 bytes, expected as the first system
        // garbage entry.
        thumbnail = new File(root, "DCIM/.thumbnails/t.jpg");
        write(thumbnail, 400);
        thumbnail.setExecutable(true);
        // A plain 700-byte photo beside it, with a media row; no group may claim it, and cleaning
        // must keep it.
        photo = new File(root, "DCIM/photo.jpg");
        write(photo, 700);
        // Each media row carries the file's path and current length, so the fake provider can
        // answer queries by _data.
        addMediaRow(apk);
        addMediaRow(thumbnail);
        addMediaRow(photo);
    }

    @After
    public void forgetSingletons() throws Exception {
        // Clears the manager singleton so that getInstance creates a new one; the restore test
        // also calls this in mid-test to act as a restart.
        Field manager = GarbageCleanManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        // The database is closed before its field is cleared, so its open handle is not left
        // behind when the next instance is made.
        GarbagePathDB.getInstance().close();
        Field db = GarbagePathDB.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
    }

    @Test
    public void scanFindsPlantedGarbageInItsGroupsWithSizes() throws Exception {
        GarbageCleanManager manager = scan();

        // One cache group, for the first installed package, totalling 300 from its two files, with
        // one sub-entry whose folder is the planted cache folder.
        assertEquals(1, manager.getMAllCacheGarbage().size());
        GarbageInfoLevelOne cache = manager.getMAllCacheGarbage().get(0);
        assertEquals("com.amazon.kindle", cache.getAppPackageName());
        assertEquals("Kindle", cache.getSubGarbages().get(0).getAppGarbageName());
        assertEquals(300L, cache.getTotalSize());
        assertEquals(1, cache.getSubGarbages().size());
        assertEquals(kindleCache.getPath(), cache.getSubGarbages().get(0).getFilecatalog());
        assertEquals(2, cache.getSubGarbages().get(0).getFilesCount());

        assertEquals(1, manager.getMAllAdGarbage().size());
        assertEquals(50L, manager.getMAllAdGarbage().get(0).getTotalSize());
        assertEquals(GarbageType.TYPE_AD, manager.getMAllAdGarbage().get(0).getGarbageType());

        // the app that is not installed leaves residue, whatever its rule calls the folder
        assertEquals(1, manager.getMAllUninstallGarbage().size());
        GarbageInfoLevelOne left = manager.getMAllUninstallGarbage().get(0);
        assertEquals("com.netease.cloudmusic", left.getAppPackageName());
        assertEquals(300L, left.getTotalSize());

        assertEquals(1, manager.getMAllApkFiles().size());
        assertEquals(apk.getPath(), manager.getMAllApkFiles().get(0).getGarbageCatalog());
        assertEquals(1000L, manager.getMAllApkFiles().get(0).getTotalSize());

        // Two system entries: the thumbnails at index 0 with 400 bytes, and a memory cache entry
        // at index 1 that has no term in the total below.
        assertEquals(2, manager.getMSystemGarbage().size());
        GarbageInfoLevelOne system = manager.getMSystemGarbage().get(0);
        assertEquals(AppGarbageNameType.SYSTEM_GARBAGE, system.getAppGarbageName());
        assertEquals(400L, system.getTotalSize());
        assertEquals(AppGarbageNameType.MEMORY_CACHE, manager.getMSystemGarbage().get(1).getAppGarbageName());
        assertEquals(GarbageType.TYPE_CACHE, manager.getAppCacheGarbage().getGarbageType());
        // Sum of the planted groups: 300 cache + 50 ad + 300 residue + 1000 apk + 400 thumbnail =
        // 2050 bytes; the photo's 700 bytes are not counted.
        assertEquals(300L + 50L + 300L + 1000L + 400L, manager.getGarbageSize());
    }

    @Test
    public void rescanReplacesTheEarlierResultsInsteadOfAddingToThem() throws Exception {
        GarbageCleanManager manager = scan();
        long firstSize = manager.getGarbageSize();
        // The second scan runs on the same singleton; counts and size equal to the first scan's
        // show that the earlier lists were emptied before being filled again.
        scan();

        assertEquals(2, manager.getMSystemGarbage().size());
        assertEquals(1, manager.getMAllCacheGarbage().size());
        assertEquals(firstSize, manager.getGarbageSize());
    }

    @Test
    public void savedResultsOfTheLatestScanAreRestoredWithoutAnEarlierScansEntries() throws Exception {
        // After the first scan is saved, the ad folder is emptied and removed, so the second scan
        // finds no ad garbage; saving again must replace the stored groups, not merge them.
        scan().saveToPreferences();
        for (File file : weChatAds.listFiles()) {
            file.delete();
        }
        weChatAds.delete();
        scan().saveToPreferences();

        // Clears both singletons, so the next getInstance starts without a scan and its lists can
        // only come from the saved state.
        forgetSingletons();
        GarbageCleanManager restarted = GarbageCleanManager.Companion.getInstance();
        assertEquals(0, restarted.getMAllAdGarbage().size());
        assertEquals(1, restarted.getMAllCacheGarbage().size());
    }

    @Test
    public void cleaningSelectedGroupsDeletesTheirFilesAndLeavesTheOthers() throws Exception {
        GarbageCleanManager manager = scan();
        List<GarbageInfoLevelOne> selected = new ArrayList<>();
        // Every group except the uninstall residue is selected, so the residue file must survive
        // the clean.
        selected.addAll(manager.getMAllCacheGarbage());
        selected.addAll(manager.getMAllAdGarbage());
        selected.addAll(manager.getMAllApkFiles());
        selected.addAll(manager.getMSystemGarbage());
        for (GarbageInfoLevelOne garbageInfo : selected) {
            ScreenUtils.cleanGarbage(context, garbageInfo);
        }

        assertFalse(weChatAds.exists());
        assertFalse(apk.exists());
        assertFalse(thumbnail.exists());
        // The thumbnail's media row goes with its file, while the photo keeps both, so the cleaner
        // removes rows by path rather than emptying the table.
        assertFalse(hasMediaRow(thumbnail));
        assertTrue(photo.exists());
        assertTrue(hasMediaRow(photo));
        // Files inside the cache folder are deleted, nested ones included; whether the folder
        // itself remains is not checked.
        assertFalse(new File(kindleCache, "a.img").exists());
        assertFalse(new File(kindleCache, "sub/b.img").exists());
        assertTrue(new File(residue, "left.bin").exists());
    }

    private GarbageCleanManager scan() throws InterruptedException {
        GarbageCleanManager manager = GarbageCleanManager.Companion.getInstance();
        // scanAllGarbage is expected to count down four times; the 30-second wait fails the test
        // if any part never reports.
        CountDownLatch latch = new CountDownLatch(4);
        manager.scanAllGarbage(latch);
        assertTrue(latch.await(30, TimeUnit.SECONDS));
        return manager;
    }

    private boolean hasMediaRow(File file) {
        // Counts the rows whose _data equals the path, through the fake provider's SQLite query.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{"_data"}, "_data = ?", new String[]{file.getPath()}, null)) {
            return cursor.getCount() == 1;
        }
    }

    private void addMediaRow(File file) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_size", file.length());
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    private static void write(File file, int bytes) throws IOException {
        // Creates missing parent folders first, then writes that many zero bytes, so each file's
        // length equals the size the assertions expect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
