/*
 * Maps Medium objects to and from rows of the media table through Room's RoomDatabase. Write
 * methods run in explicit transactions, and read methods return fully built lists. Writes use
 * three statement holders created once in the constructor: an INSERT OR REPLACE adapter for single
 * and bulk inserts, a delete-by-id adapter for deleteAll, and a shared delete-by-path statement.
 * Each read method acquires a pooled RoomSQLiteQuery, runs it through DBUtil.query, copies each
 * row into a new Medium, then closes the cursor and releases the query in a finally block. Rows
 * whose deleted_ts is 0 are treated as live, and getDeletedFiles is the one reader that returns
 * the rest.
 */
package app.media.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.library.function.filemanager.models.Medium;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * State is limited to the four final fields set in the constructor. Each method takes what it
 * needs from them or from Room's query pool and hands it back before returning.
 */
public final class MediaDaoImpl implements MediaDao {
    /**
     * The database that every statement, query and transaction in this class runs against. The
     * three statement holders below are built on it in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Holds the compiled INSERT OR REPLACE reused by insert and insertAll. Its bind fills all
     * twelve parameters of one row.
     */
    public final MediumInsertionAdapter mediaInsertionAdapter;

    /**
     * Holds the DELETE-by-id statement. deleteAll acquires and releases this statement through the
     * adapter but binds the id itself.
     */
    public final EntityDeletionOrUpdateAdapter<Medium> mediaDeletionAdapter;

    /**
     * Shared DELETE-by-full_path statement that deleteByPath acquires, binds and releases on each
     * call. Room reuses one compiled statement while no other caller is holding it.
     */
    public final SharedSQLiteStatement deleteByPathStatement;

    /**
     * The insertion adapter with bind() open to this class, whose insertAll binds and runs one
     * statement per element itself.
     */
    public abstract static class MediumInsertionAdapter extends EntityInsertionAdapter<Medium> {
        /**
         * Hands the database to EntityInsertionAdapter, so its acquire and insert methods compile
         * createQuery against that database.
         */
        public MediumInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public abstract void bind(SupportSQLiteStatement statement, Medium value);
    }

    /**
     * Only creates the holders; Room compiles each createQuery string later, when its statement is
     * first acquired.
     */
    public MediaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.mediaInsertionAdapter = new MediumInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The twelve placeholders map one-to-one onto the column list, so bind indices 1
                // to 12 below must follow the same order. OR REPLACE means that a row colliding on
                // a unique or primary key replaces the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`file_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Medium value) {
                // A null id is bound as SQL NULL rather than skipped, so the later indices stay
                // aligned with the column list. The same null check guards each nullable String
                // getter below.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
                if (value.getParentPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getParentPath());
                }
                // These getters are bound with bindLong and no null branch, so each must yield a
                // number.
                statement.bindLong(5, value.getModified());
                statement.bindLong(6, value.getTaken());
                statement.bindLong(7, value.getSize());
                // type is stored as a plain number. getByType and getSmallImages filter on this
                // column.
                statement.bindLong(8, value.getType());
                statement.bindLong(9, value.getVideoDuration());
                // The flag is stored as 1 for true and 0 for false. getFavorites matches
                // is_favorite = 1, and the readers map any nonzero value back to true.
                final int tmp = value.isFavorite() ? 1 : 0;
                statement.bindLong(10, tmp);
                // A deleted_ts of 0 keeps the row visible to the live-row queries; any other value
                // moves it into getDeletedFiles' result.
                statement.bindLong(11, value.getDeletedTS());
                if (value.getFileMd5() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFileMd5());
                }
            }
        };
        this.mediaDeletionAdapter = new EntityDeletionOrUpdateAdapter<Medium>(database) {
            @Override
            public String createQuery() {
                // Removes the rows whose id equals the bound value. A NULL id matches nothing,
                // because id = NULL is never true in SQL.
                return "DELETE FROM `media` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Medium value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
            }
        };
        this.deleteByPathStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // COLLATE NOCASE makes the match ignore ASCII letter case, so binding /a/B.jpg
                // also deletes a row stored as /A/b.JPG. SQLite's NOCASE does not fold non-ASCII
                // letters.
                final String _query = "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
                return _query;
            }
        };
        // Unused flags, allocated and discarded
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void deleteByPath(String fullPath) {
        // Deletes by path inside its own transaction. Room's asserts reject a call made from
        // within a suspending transaction or from the main thread before the delete runs.
        this.database.assertNotSuspendingTransaction();
        // The statement comes from the shared holder and must be handed back through release. The
        // finally block does that even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteByPathStatement.acquire();
        int _argIndex = 1;
        // fullPath must not be null: unlike getByParentPath there is no bindNull branch here, and
        // the Android framework's bindString rejects a null value.
        _stmt.bindString(_argIndex, fullPath);
        this.database.assertNotMainThread();
        // The delete is committed only when setTransactionSuccessful runs before endTransaction.
        // If executeUpdateDelete throws, the flag is never set and endTransaction rolls the delete
        // back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByPathStatement.release(_stmt);
        }
    }

    @Override
    public List<Medium> getByParentPath(String parentPath) {
        // Returns live rows whose parent_path equals the argument, ignoring ASCII case. The column
        // list omits id, which is why each Medium built below gets null for it.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE";
        // acquire takes the bind-argument count, here 1 for parentPath. The query object comes
        // from Room's pool and goes back through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parentPath is bound as NULL. Since parent_path = NULL is never true in SQL, the
        // call then returns an empty list rather than failing.
        if (parentPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentPath);
        }
        this.database.assertNotSuspendingTransaction();
        // The false and null arguments are DBUtil.query's maySort flag and cancellation signal.
        // This method owns the returned cursor and closes it in finally.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if a name is missing from the result, so these names and the SELECT list must
            // stay in step.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            // Sizing the list from getCount avoids regrowth. For zero rows the loop never runs and
            // an empty list, not null, is returned.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                // Text columns keep a SQL NULL as a Java null through this isNull check.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                // Numeric columns are read with no isNull check, so a NULL stored in one comes
                // back as 0 from the Android cursor.
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                // Any nonzero stored value reads as true, so the 1 written by bind round-trips to
                // true and 0 to false.
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                // The first constructor argument is the id, passed as null because the query does
                // not fetch it. The other eleven arguments follow the SELECT order.
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanups run on success and on any exception. release returns the
            // RoomSQLiteQuery to Room's shared pool, so it must not be used after this point.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Medium> getLargeFiles() {
        // Returns live rows whose size exceeds 10*1024*1024, which evaluates to 10485760. A row of
        // size 10485760 is left out, and one of size 10485761 is included.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE";
        // Zero bind arguments, because the threshold is written directly into the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            // An empty table, or no live row above the threshold, yields an empty list.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Medium> getDuplicateSizeFiles() {
        // The subquery counts sizes across all rows of media, soft-deleted ones included, while
        // the outer filter keeps only live rows. Example: with live rows of sizes 500 and 700 and
        // a deleted row of size 700, the live 700 row is returned and the 500 row is not. Rows are
        // grouped by size alone, not by content or file_md5.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            // The query has no ORDER BY, so matching rows come back in whatever order SQLite
            // yields. A caller that needs equal sizes next to each other must sort or group them
            // itself.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(List<Medium> media) {
        // Inserts the whole list in one transaction. If any row fails, endTransaction rolls back
        // the rows already inserted from this list. An empty list commits a transaction with no
        // writes, and a null list throws at iterator() inside the try.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // One statement is acquired for the whole loop and rebound for each element, instead
            // of being compiled once per row.
            final SupportSQLiteStatement _stmt = mediaInsertionAdapter.acquire();
            try {
                Iterator<Medium> iterator = media.iterator();
                while (iterator.hasNext()) {
                    // bind overwrites all twelve parameters each time, so no value carries over
                    // from the previous element. A null element fails inside bind and aborts the
                    // batch.
                    mediaInsertionAdapter.bind(_stmt, iterator.next());
                    _stmt.executeInsert();
                }
            } finally {
                // The inner finally returns the statement to the adapter even when an insert
                // throws, before the outer finally ends the transaction.
                mediaInsertionAdapter.release(_stmt);
            }
            // Reached only when every element was inserted without throwing. Without it the
            // transaction stays unmarked, and endTransaction discards the batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Medium> getDownloadFiles() {
        // Matches live rows whose parent_path contains /Download/ with a slash on both sides.
        // /x/Download/y matches, but a parent_path ending in /Download with no trailing slash does
        // not. SQLite's LIKE already ignores ASCII case, so a lower-case download segment matches
        // too.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path LIKE '%/Download/%' COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Medium> getSmallImages() {
        // Keeps live rows with size below 10*1024 (10240), so 10239 qualifies and 10240 does not.
        // The row's type must also equal 1.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            // Same row mapping as the other readers, so a change to the Medium constructor has to
            // be repeated in each of these loops.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Medium> getApkFiles() {
        // Matches full_path values ending in .apk, with % allowing any prefix. Because LIKE
        // ignores ASCII case, a path ending in .APK is returned as well, but one with text after
        // the extension, such as a.apk.bak, is not.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Medium> getDeletedFiles() {
        // Selects the rows the other readers hide: any deleted_ts other than 0, negative values
        // included. There is no collation clause, since nothing here compares text.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts != 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                // The stored nonzero deleted_ts is carried into each Medium, so callers can read
                // it from the result.
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll(Medium... media) {
        // Deletes each given medium by id inside one transaction. An empty argument commits with
        // no deletes, and a failure on any element rolls back the deletes before it.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter supplies and later takes back the compiled DELETE. Its own bind is not
            // called here, so this loop repeats that binding and must match it.
            final SupportSQLiteStatement _stmt = mediaDeletionAdapter.acquire();
            try {
                for (Medium medium : media) {
                    // A null id binds NULL, which matches no row, so that element deletes nothing
                    // and raises no error. A null element throws at getId and aborts the whole
                    // batch.
                    if (medium.getId() == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindLong(1, medium.getId());
                    }
                    // Binding index 1 again on the next pass replaces the previous id, which lets
                    // the same statement run once per element.
                    _stmt.executeUpdateDelete();
                }
            } finally {
                mediaDeletionAdapter.release(_stmt);
            }
            // Marks the batch for commit only after the loop finishes. endTransaction then writes
            // all deletes together, or discards them all if this line was not reached.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Medium> getByType(int mediaType) {
        // Returns live rows whose type equals mediaType.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = ? COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The type is bound as a parameter rather than concatenated, so one SQL string serves
        // every mediaType value.
        _statement.bindLong(_argIndex, mediaType);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Medium> getFavorites() {
        // Only a stored 1 matches, which is what bind writes for true. The readers would treat
        // other nonzero values as true, but this filter does not return them.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND is_favorite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
            final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
            // No favorites among live rows gives an empty list.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(_cursorIndexOfParentPath)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(Medium media) {
        // Writes one medium through the adapter's own insert, which acquires, binds, runs and
        // releases the statement. The surrounding transaction commits only if that insert returns
        // normally.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // A null media fails inside the adapter's bind. The transaction then ends without
            // being marked successful, so nothing is written.
            mediaInsertionAdapter.insert(media);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
