/*
 * Runnable that hands the file list to the provider's saveMediaList, swallows any exception, then
 * decrements the provider's pendingScans counter and logs the new value, so the counter drops once
 * per run even when saving fails.
 */
package file.task;

import com.torsavio.library.function.filemanager.control.FileDataProvider;

import app.log.LogRouter;

import java.util.ArrayList;

public final class DeleteFilesTask implements Runnable {
    public final FileDataProvider fileDataProvider;
    public final ArrayList files;

    @Override
    public final void run() {
        try {
            this.fileDataProvider.saveMediaList(this.files);
        } catch (Exception e) {
        }
        LogRouter.error("atomicInteger decrement:%s", this.fileDataProvider.pendingScans.decrementAndGet());
    }

    public DeleteFilesTask(FileDataProvider provider, ArrayList files) {
        this.fileDataProvider = provider;
        this.files = files;
    }
}
