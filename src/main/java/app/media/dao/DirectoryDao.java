/*
 * Room deletes the row whose primary key matches the given DirectoryModel.
 */
package app.media.dao;

import androidx.room.Dao;
import androidx.room.Delete;

import file.model.DirectoryModel;

/** The `directories` table (Room generates its implementation). */
@Dao
public interface DirectoryDao {
    @Delete
    void delete(DirectoryModel directory);
}
