/*
 * Declares the reads and writes on the media table. The query methods return Medium lists, and
 * delete turns a list into the varargs that deleteAll takes.
 */
package app.media.dao;

import com.torsavio.library.function.filemanager.models.Medium;

import java.util.List;

/**
 * The `media` table. Its one implementation is MediaDaoImpl, kept in Room's generated form; this
 * interface is not a Room @Dao, so Room generates no second implementation (AppDatabase hands out
 * MediaDaoImpl itself).
 */
public interface MediaDao {
    void insert(Medium media);

    void insertAll(List<Medium> media);

    void deleteAll(Medium... media);

    void deleteByPath(String fullPath);

    List<Medium> getByParentPath(String parentPath);

    List<Medium> getLargeFiles();

    List<Medium> getDuplicateSizeFiles();

    List<Medium> getDownloadFiles();

    List<Medium> getSmallImages();

    List<Medium> getApkFiles();

    List<Medium> getByType(int mediaType);

    List<Medium> getFavorites();

    List<Medium> getDeletedFiles();

    /** Deletes the given rows by id, like deleteAll. */
    default void delete(List<Medium> media) {
        // toArray(new Medium[0]) builds an array the size of the list, so an empty list passes an
        // empty array.
        deleteAll(media.toArray(new Medium[0]));
    }
}
