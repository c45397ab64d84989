/*
 * Background task that removes a directory record from the database and, unless the category is
 * "recycle_bin", also removes the listed media records. Any exception from the deletions is
 * swallowed. The provider's pendingScans counter is decremented after the try block, so each run
 * lowers it exactly once whether the work succeeded, failed or was skipped because the context was
 * null.
 */
package file.task;

import android.content.Context;

import app.log.LogRouter;
import app.media.dao.DirectoryDao;
import app.media.dao.MediaDao;
import app.media.db.AppDatabase;

import com.torsavio.library.function.filemanager.control.FileDataProvider;

import file.model.DirectoryModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAndRecycleTask implements Runnable {
    public final DirectoryModel target;
    public final String category;
    public final ArrayList files;
    public final FileDataProvider fileDataProvider;

    public DeleteAndRecycleTask(FileDataProvider provider, DirectoryModel target, String category, ArrayList files) {
        this.fileDataProvider = provider;
        this.target = target;
        this.category = category;
        this.files = files;
    }

    @Override
    public final void run() {
        try {
            Context context = this.fileDataProvider.context;
            if (context != null) {
                DirectoryDao directoryDao = AppDatabase.directoryDao(context);
                if (directoryDao != null) {
                    directoryDao.delete(this.target);
                }
            }
            // For the recycle-bin category only the directory row goes; the media rows for the
            // files are left in place.
            if (!Intrinsics.areEqual(this.category, "recycle_bin")) {
                Context context2 = this.fileDataProvider.context;
                if (context2 != null) {
                    MediaDao mediaDao = AppDatabase.mediaDao(context2);
                    if (mediaDao != null) {
                        mediaDao.delete(this.files);
                    }
                }
            }
        } catch (Exception e) {
        }
        // decrementAndGet returns the new count, which is what gets logged; this step sits outside
        // the try so a failed deletion still releases the pending count.
        LogRouter.error("atomicInteger decrement:%s", this.fileDataProvider.pendingScans.decrementAndGet());
    }
}
