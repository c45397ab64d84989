/*
 * Keeps one eagerly created provider shared across the file manager: a LiveData of found APKs, a
 * counter of running media tasks, and a save path into the Room media table.
 */
package com.torsavio.library.function.filemanager.control;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.core.AppGlobals;
import app.media.db.AppDatabase;

import com.torsavio.library.function.filemanager.models.Medium;

import file.model.ApkFileEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The file manager's shared state: the APK files found on the device (LoadApkFilesTask posts
 * them) and the number of media tasks still running.
 */
public final class FileDataProvider {
    public static final FileDataProvider instance = new FileDataProvider();

    /**
     * Read from AppGlobals when the instance is built, which happens when this class is first
     * loaded.
     */
    public Context context = AppGlobals.appContext;
    public final AtomicInteger pendingScans = new AtomicInteger();
    public final MutableLiveData<List<ApkFileEntry>> apkFiles = new MutableLiveData<>();

    /** Stores the files' rows in the media database. */
    public void saveMediaList(ArrayList<Medium> files) {
        // The whole list goes to the DAO in one insertAll call.
        AppDatabase.mediaDao(context).insertAll(files);
    }
}
