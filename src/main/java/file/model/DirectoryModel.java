/*
 * A Room row of the directories table. The unique index on path means a second row with the same
 * path is rejected or replaced, depending on the conflict strategy of the insert.
 */
package file.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A folder known to the file manager. */
@Entity(tableName = "directories", indices = {@Index(value = "path", unique = true)})
public class DirectoryModel {
    // A null id lets Room assign the next id on insert.
    @PrimaryKey(autoGenerate = true)
    public Long id;

    @ColumnInfo(name = "path")
    public String path;

    public DirectoryModel(Long id, String path) {
        this.id = id;
        this.path = path;
    }
}
