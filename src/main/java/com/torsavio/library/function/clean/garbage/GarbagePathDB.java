package com.torsavio.library.function.clean.garbage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.AppGlobals;

/**
 * The per-app garbage rules: app_info_clean lists the apps to look at, app_path_clean each app's
 * folders (filePath relative to external storage) with garbageType "ad" for ad files, anything
 * else for cache.
 */
public final class GarbagePathDB extends SQLiteOpenHelper {
    public static final String TYPE_AD = "ad";

    private static GarbagePathDB instance;

    private GarbagePathDB(Context context) {
        super(context, "garbage_path.db", null, 1);
    }

    public static synchronized GarbagePathDB getInstance() {
        if (instance == null) {
            instance = new GarbagePathDB(AppGlobals.Companion.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE app_info_clean (id INTEGER PRIMARY KEY, packageName TEXT, appName TEXT)");
        db.execSQL("CREATE TABLE app_path_clean (id INTEGER PRIMARY KEY, packageName TEXT, appName TEXT,"
                + " filePath TEXT, garbageName TEXT, garbageType TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
