/*
 * Maps one media file to a Room row. Room rebuilds rows through the twelve-argument constructor,
 * whose parameter names match the fields, and reads them through the getters, since there are no
 * setters. Several column names differ from their field names, e.g. name is stored as filename and
 * path as full_path.
 */
package com.torsavio.library.function.filemanager.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One row of the `media` table. full_path is unique, so MediaDaoImpl's INSERT OR REPLACE of a file
 * saved again replaces its row.
 */
@Entity(tableName = "media", indices = {@Index(value = "full_path", unique = true)})
public class Medium {
    // A null id lets Room assign the next key on insert.
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "filename")
    private String name;
    // Unique through the entity's index, so it identifies a file across saves.
    @ColumnInfo(name = "full_path")
    private String path;
    @ColumnInfo(name = "parent_path")
    private String parentPath;
    @ColumnInfo(name = "last_modified")
    private long modified;
    @ColumnInfo(name = "date_taken")
    private long taken;
    @ColumnInfo(name = "size")
    private long size;
    @ColumnInfo(name = "type")
    private int type;
    @ColumnInfo(name = "video_duration")
    private int videoDuration;
    @ColumnInfo(name = "is_favorite")
    private boolean isFavorite;
    @ColumnInfo(name = "deleted_ts")
    private long deletedTS;
    @ColumnInfo(name = "file_md5")
    private String fileMd5;

    // Stores every argument as given, without checks.
    public Medium(Long id, String name, String path, String parentPath, long modified, long taken, long size,
                  int type, int videoDuration, boolean isFavorite, long deletedTS, String fileMd5) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.type = type;
        this.videoDuration = videoDuration;
        this.isFavorite = isFavorite;
        this.deletedTS = deletedTS;
        this.fileMd5 = fileMd5;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getParentPath() {
        return parentPath;
    }

    public long getModified() {
        return modified;
    }

    public long getTaken() {
        return taken;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public long getDeletedTS() {
        return deletedTS;
    }

    public String getFileMd5() {
        return fileMd5;
    }
}
