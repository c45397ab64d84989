/*
 * Opens a single SQLite database of per-app garbage folders, built once from a bundled text asset.
 * getInstance lazily creates the one helper from the application context. onCreate, which
 * SQLiteOpenHelper runs only when the database file does not yet exist, creates both tables,
 * copies every asset line into app_path_clean, then writes one app_info_clean row per distinct
 * package.
 */
package com.torsavio.library.function.clean.garbage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.AppGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The per-app garbage rules: app_info_clean lists the apps to look at, app_path_clean each app's
 * folders (filePath relative to external storage) with garbageType "ad" for ad files, anything
 * else for cache. Both are filled when the database is created from the asset garbage_path.txt,
 * one folder a line: packageName:appName:filePath:garbageName:garbageType.
 */
public final class GarbagePathDB extends SQLiteOpenHelper {
    public static final String TYPE_AD = "ad";

    private static GarbagePathDB instance;

    private final Context context;

    private GarbagePathDB(Context context) {
        // Version 1: onUpgrade runs only once a higher version is passed here.
        super(context, "garbage_path.db", null, 1);
        this.context = context;
    }

    /**
     * synchronized so that two threads cannot each build a helper on the first call.
     */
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
        Map<String, String> apps = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("garbage_path.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The parts bind in order to the five placeholders; String.split drops trailing
                // empty parts, so a line ending in ':' gives fewer than five.
                String[] rule = line.split(":");
                db.execSQL("INSERT INTO app_path_clean (packageName, appName, filePath, garbageName, garbageType)"
                        + " VALUES (?, ?, ?, ?, ?)", rule);
                // Keeps the first appName seen for each package, in first-seen order: lines for
                // p.a, p.b, p.a yield rows p.a then p.b.
                apps.putIfAbsent(rule[0], rule[1]);
            }
        } catch (IOException e) {
            // Thrown out of onCreate, this aborts the helper's creation transaction, so no tables
            // are kept and creation runs again on the next open.
            throw new UncheckedIOException(e);
        }
        for (Map.Entry<String, String> app : apps.entrySet()) {
            db.execSQL("INSERT INTO app_info_clean (packageName, appName) VALUES (?, ?)",
                    new Object[]{app.getKey(), app.getValue()});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
