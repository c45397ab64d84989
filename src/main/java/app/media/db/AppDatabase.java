/*
 * Keeps one Room database per process, opened lazily under double-checked locking, and hands out
 * its two DAOs. The static helpers fetch the instance first, so callers never build the database
 * themselves.
 */
package app.media.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.media.dao.DirectoryDao;
import app.media.dao.MediaDao;
import app.media.dao.MediaDaoImpl;

import com.torsavio.library.function.filemanager.models.Medium;

import file.model.DirectoryModel;

/**
 * The app's media database. The media DAO is the tree's own MediaDaoImpl, built here over this
 * database; Room generates only the directory DAO.
 */
@Database(entities = {Medium.class, DirectoryModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    private MediaDao mediaDao;

    public abstract DirectoryDao getDirectoryDao();

    // Synchronized so threads asking at once share one MediaDaoImpl. It is built the first time it
    // is asked for and then kept for this database's life.
    public synchronized MediaDao getMediaDao() {
        if (mediaDao == null) {
            mediaDao = new MediaDaoImpl(this);
        }
        return mediaDao;
    }

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "media.db").build();
                }
            }
        }
        return instance;
    }

    public static MediaDao mediaDao(Context context) {
        return getInstance(context).getMediaDao();
    }

    public static DirectoryDao directoryDao(Context context) {
        return getInstance(context).getDirectoryDao();
    }
}
