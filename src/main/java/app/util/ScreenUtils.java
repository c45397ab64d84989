package app.util;

import android.content.Context;
import android.os.ConditionVariable;

import app.clean.garbage.FileCleaner;
import app.clean.garbage.MediaCleanThread;

import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelTwo;
import com.torsavio.library.function.clean.garbage.GarbageType;

import java.io.File;

/**
 * Static device, screen and file helpers that the screens, the policy client and the cleaner call
 * (their imports name this one class under several packages).
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    // screen and view helpers

    // device information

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
            ConditionVariable done = new ConditionVariable();
            new MediaCleanThread(context, done).start();
            done.block();
            return;
        }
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
            FileCleaner.deleteRecursively(context, file);
        } else {
            file.delete();
        }
    }
}
