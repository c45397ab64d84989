package app.media.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.media.db.AppDatabase;

import com.torsavio.library.function.filemanager.models.Medium;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class MediaDaoImplTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void closeDatabase() throws Exception {
        worker.shutdown();
        AppDatabase.getInstance(context).close();
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void storedRowsComeBackThroughTheReadsAndDeletedOnesOnlyAsDeleted() throws Exception {
        Medium apk = new Medium(null, "game.apk", "/sdcard/Download/game.apk", "/sdcard/Download", 1000L, 900L,
                20L * 1024 * 1024, 0, 0, false, 0L, "md5-apk");
        Medium image = new Medium(null, "dot.png", "/sdcard/DCIM/dot.png", "/sdcard/DCIM", 2000L, 1900L,
                5000L, 1, 0, true, 0L, null);
        Medium gone = new Medium(null, "clip.mp4", "/sdcard/DCIM/clip.mp4", "/sdcard/DCIM", 3000L, 2900L,
                9000L, 2, 42, false, 123L, null);
        MediaDao dao = AppDatabase.mediaDao(context);
        onWorker(() -> {
            dao.insertAll(Arrays.asList(apk, image, gone));
            return null;
        });

        List<Medium> apks = onWorker(dao::getApkFiles);
        assertEquals(1, apks.size());
        Medium read = apks.get(0);
        assertNull(read.getId());
        assertEquals("game.apk", read.getName());
        assertEquals("/sdcard/Download/game.apk", read.getPath());
        assertEquals("/sdcard/Download", read.getParentPath());
        assertEquals(1000L, read.getModified());
        assertEquals(900L, read.getTaken());
        assertEquals(20L * 1024 * 1024, read.getSize());
        assertEquals("md5-apk", read.getFileMd5());
        assertEquals(Arrays.asList("/sdcard/Download/game.apk"), paths(onWorker(dao::getLargeFiles)));
        assertEquals(Arrays.asList("/sdcard/DCIM/dot.png"), paths(onWorker(dao::getSmallImages)));
        assertEquals(Arrays.asList("/sdcard/DCIM/dot.png"), paths(onWorker(dao::getFavorites)));
        assertEquals(Arrays.asList("/sdcard/DCIM/dot.png"), paths(onWorker(() -> dao.getByParentPath("/SDCARD/dcim"))));
        List<Medium> deleted = onWorker(dao::getDeletedFiles);
        assertEquals(Arrays.asList("/sdcard/DCIM/clip.mp4"), paths(deleted));
        assertEquals(123L, deleted.get(0).getDeletedTS());
        assertEquals(42, deleted.get(0).getVideoDuration());
    }

    @Test
    public void savingAPathAgainReplacesItsRowAndDeleteByPathIgnoresCase() throws Exception {
        MediaDao dao = AppDatabase.mediaDao(context);
        onWorker(() -> {
            dao.insert(new Medium(null, "a.txt", "/sdcard/Docs/a.txt", "/sdcard/Docs", 1L, 1L, 10L, 0, 0, false, 0L, null));
            dao.insert(new Medium(null, "a.txt", "/sdcard/Docs/a.txt", "/sdcard/Docs", 2L, 1L, 99L, 0, 0, false, 0L, null));
            return null;
        });
        List<Medium> docs = onWorker(() -> dao.getByParentPath("/sdcard/Docs"));
        assertEquals(1, docs.size());
        assertEquals(99L, docs.get(0).getSize());

        onWorker(() -> {
            dao.deleteByPath("/SDCARD/docs/A.TXT");
            return null;
        });
        assertTrue(onWorker(() -> dao.getByParentPath("/sdcard/Docs")).isEmpty());
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        // Room refuses database work on the main thread, where the test runs
        return worker.submit(call).get();
    }

    private static List<String> paths(List<Medium> media) {
        String[] paths = new String[media.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = media.get(i).getPath();
        }
        return Arrays.asList(paths);
    }
}
