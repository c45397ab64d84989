/*
 * Background thread that purges media-index entries whose path contains cache or .thumbnails from
 * external storage. For each matching row it first deletes the index row by exact path, then
 * deletes the file on disk; directories are passed to FileCleaner.deleteRecursively. A failure on
 * one row is swallowed, so the loop continues with the next row. The shared ConditionVariable is
 * opened when the query fails and after the loop ends, letting a thread blocked on it resume.
 * Cursor closing happens on both the normal path and the error path.
 */
package app.clean.garbage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ConditionVariable;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import system.meminfo.storage.SdCardFileHelper;

public final class MediaCleanThread extends Thread {

    public final Context context;
    public final ConditionVariable doneSignal;

    public MediaCleanThread(Context context, ConditionVariable doneSignal) {
        super();
        this.context = context;
        this.doneSignal = doneSignal;
    }

    @Override
    public void run() {
        // Thread.run with no Runnable does nothing, so this call has no effect on the work below.
        super.run();

        // The external volume's files table covers media and non-media files alike, so the query
        // can match any indexed file.
        Uri contentUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = this.context.getContentResolver();
        Cursor cursor = null;

        try {
            cursor =
                    contentResolver.query(contentUri, new String[]{"_data", "_size"},
                            "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ",
                            null, null);
        } catch (Exception error) {
            // Opening the signal before returning keeps a waiter from blocking forever when the
            // provider rejects the query.
            this.doneSignal.open();
            return;
        }

        try {
            try {
                // A null cursor skips the loop and goes straight to opening the signal.
                if (cursor != null) {

                    if (cursor.moveToFirst()) {
                        do {
                            try {
                                String str = null;
                                // A null path makes new File throw NullPointerException, which the
                                // per-row catch absorbs, so only that row is skipped.
                                str = cursor.getString(0);
                                File file = new File(str);
                                // The index row is removed before the file is touched, so it is
                                // gone even when the later file delete fails.
                                contentResolver.delete(contentUri, "_data=?", new String[]{str});
                                if (file.exists()) {
                                    if (file.isDirectory()) {
                                        FileCleaner.deleteRecursively(context, file);
                                    } else {
                                        file.delete();
                                        if (file.exists()) {
                                            String path = file.getPath();
                                            if (path.contains("sdcard1")) {
                                                if (!TextUtils.isEmpty("")) {
                                                    SdCardFileHelper.deleteFile(file, Uri.parse(""), this.context);
                                                }
                                            }
                                        }
                                    }
                                }

                            } catch (Throwable ignoredError) {
                                // ignored
                            }
                        } while (cursor.moveToNext());

                    }

                }

            } catch (Throwable error) {
                // The cursor is closed before the error is rethrown, and any failure while closing
                // is attached as suppressed, so the first error is not lost.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable error2) {
                        error.addSuppressed(error2);
                    }
                }
                throw error;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception error3) {
            // ignored
        }

        // Reached after a normal pass or when the outer catch absorbs an Exception.
        this.doneSignal.open();

    }

}
