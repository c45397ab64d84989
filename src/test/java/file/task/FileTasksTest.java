/*
 * Runs the file tasks against the shared FileDataProvider and the app's AppDatabase under
 * Robolectric. Each task goes to a single worker thread and get() waits for it, so tasks run one
 * after another off the main thread and any exception fails the test. Results are read back from
 * database tables, or from the provider's apkFiles value once the main looper has run; the
 * comparator test works on plain lists. After each test the database is closed and its singleton
 * cleared, so the next test opens a new one.
 */
package file.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.media.db.AppDatabase;

import com.torsavio.library.function.filemanager.control.ApkLoadCallback;
import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.torsavio.library.function.filemanager.models.Medium;

import file.model.ApkFileEntry;
import file.model.DirectoryModel;
import file.sort.MediumComparator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class FileTasksTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Context context = ApplicationProvider.getApplicationContext();
    private final FileDataProvider provider = FileDataProvider.instance;

    @Before
    public void pointProviderAtThisApp() {
        // The provider is a shared instance, so it is pointed at this test's application context
        // before every test.
        provider.context = context;
    }

    @After
    public void closeDatabase() throws Exception {
        worker.shutdown();
        AppDatabase.getInstance(context).close();
        // Without this, the static instance would keep the closed database and the next
        // getInstance would return it.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void savedFilesAreRemovedWithTheirFolderExceptFromTheRecycleBin() throws Exception {
        ArrayList<Medium> photos = new ArrayList<>(Arrays.asList(medium(1L, "/sdcard/Pics/a.jpg"), medium(2L, "/sdcard/Pics/b.jpg")));
        ArrayList<Medium> binned = new ArrayList<>(Arrays.asList(medium(3L, "/sdcard/.bin/c.jpg")));
        // The counter starts at 4, and the test expects it back at 0 once all four task runs
        // finish.
        provider.pendingScans.set(4);
        worker.submit(new DeleteFilesTask(provider, photos)).get();
        worker.submit(new DeleteFilesTask(provider, binned)).get();
        SupportSQLiteDatabase db = AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // These directory rows are written by hand with ids 5 and 6, matching the DirectoryModel
        // ids passed below.
        db.execSQL("INSERT INTO directories (id, path) VALUES (5, '/sdcard/Pics'), (6, '/sdcard/.bin')");

        worker.submit(new DeleteAndRecycleTask(provider, new DirectoryModel(5L, "/sdcard/Pics"), "images", photos)).get();
        worker.submit(new DeleteAndRecycleTask(provider, new DirectoryModel(6L, "/sdcard/.bin"), "recycle_bin", binned)).get();

        // Both directory rows are gone and one media row stays; going by the test's name, it is
        // the recycle-bin one.
        assertEquals(0, count(db, "directories"));
        assertEquals(1, count(db, "media"));
        assertEquals(0, provider.pendingScans.get());
    }

    @Test
    public void apkRowsOnDiskAreReadFromTheirArchivesAndAddedOnce() throws Exception {
        // the framework's resource package that the build already needs is a real APK
        File archive = new File("/usr/share/android-framework-res/framework-res.apk");
        // Installing a package named android makes the archive's entry count as installed.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "android";
        shadowOf(context.getPackageManager()).installPackage(installed);
        ApkFileEntry listed = new ApkFileEntry(null, "/sdcard/listed.apk", "Listed", 1, "1.0", 5L, 0L, "com.example.listed", false, false, false);
        ArrayList<Medium> rows = new ArrayList<>(Arrays.asList(
                medium(null, archive.getPath()), medium(null, "/sdcard/listed.apk"), medium(null, "/sdcard/gone.apk")));
        // Three rows go through DeleteFilesTask: the framework archive, a path already in the
        // listed entries, and a path with no file behind it.
        worker.submit(new DeleteFilesTask(provider, rows)).get();

        worker.submit(new LoadApkFilesTask(new ApkLoadCallback(provider), new ArrayList<>(Arrays.asList(listed)))).get();
        // The loaded list reaches provider.apkFiles only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        List<ApkFileEntry> apks = provider.apkFiles.getValue();
        // Two entries are expected. The listed one stays first and is not added again, and the
        // archive is appended with details read from the file. gone.apk, which has no file, is
        // left out.
        assertEquals(2, apks.size());
        assertEquals("/sdcard/listed.apk", apks.get(0).path);
        assertEquals(archive.getPath(), apks.get(1).path);
        assertEquals("android", apks.get(1).packageName);
        assertEquals("10.0.0", apks.get(1).versionName);
        assertEquals(archive.length(), apks.get(1).size);
        assertTrue(apks.get(1).installed);
    }

    @Test
    public void comparatorsOrderNamesNaturallyAndTimesAscending() {
        List<Medium> media = new ArrayList<>(Arrays.asList(named("file10.txt", 3L), named("File2.txt", 1L), named("file1.txt", 2L)));
        // The flag values are passed as they stand. Natural name order compares digit runs as
        // numbers and ignores case, giving file1, File2, file10; with the added flag the test
        // expects the reverse.
        media.sort(new MediumComparator<>(1 | 0x8000));
        assertEquals(Arrays.asList("file1.txt", "File2.txt", "file10.txt"), names(media));
        media.sort(new MediumComparator<>(1 | 0x8000 | 0x400));
        assertEquals(Arrays.asList("file10.txt", "File2.txt", "file1.txt"), names(media));
        // The modified times are 1 for File2, 2 for file1 and 3 for file10, so ascending order
        // gives that sequence.
        media.sort(new MediumModifiedComparator<>());
        assertEquals(Arrays.asList("File2.txt", "file1.txt", "file10.txt"), names(media));
    }

    private static int count(SupportSQLiteDatabase db, String table) {
        // try-with-resources closes the cursor. COUNT(*) returns one row, and its first column is
        // read.
        try (android.database.Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static Medium medium(Long id, String path) {
        // The name is what follows the last slash and the parent is what precedes it:
        // /sdcard/Pics/a.jpg gives a.jpg in /sdcard/Pics.
        return new Medium(id, path.substring(path.lastIndexOf('/') + 1), path, path.substring(0, path.lastIndexOf('/')),
                0L, 0L, 10L, 1, 0, false, 0L, null);
    }

    private static Medium named(String name, long modified) {
        return new Medium(null, name, "/sdcard/" + name, "/sdcard", modified, 0L, 0L, 0, 0, false, 0L, null);
    }

    private static List<String> names(List<Medium> media) {
        List<String> names = new ArrayList<>();
        for (Medium medium : media) {
            names.add(medium.getName());
        }
        return names;
    }
}
