/*
 * Mutable record of one scanned file: its int type, the File, its size, its last-modified time and
 * a selection flag. Equality and hashing cover all five fields, so two records match only when the
 * selection flag matches too. A record used as a key in a hash set or map must not have fileType,
 * file or checked changed while it is stored there, or lookups will miss it.
 */
package app.cache.scan;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {

    public int fileType;
    public File file;
    public final long fileSize;
    public final long lastModified;

    /**
     * 是否被选中
     */
    public boolean checked;

    public FileInfo(int fileType, File file, long fileSize, long lastModified, boolean checked, int defaultsMask) {
        // Only mask bit 16 is read, and it forces checked to true whatever was passed; for example
        // checked=false with mask 16 stores true, and mask 0 keeps false.
        checked = (defaultsMask & 16) != 0 ? true : checked;
        this.fileType = fileType;
        this.file = file;
        this.fileSize = fileSize;
        this.lastModified = lastModified;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object obj) {

        if (this != obj) {

            if (obj instanceof FileInfo) {

                FileInfo other = (FileInfo) obj;

                // The files are compared with a null-safe equals, so two records with null files
                // can still be equal.
                if (this.fileType == other.fileType
                        && Intrinsics.areEqual(this.file, other.file)
                        && this.fileSize == other.fileSize
                        && this.lastModified == other.lastModified
                        && this.checked == other.checked) {
                    return true;
                }

            }

            return false;

        }

        return true;

    }

    @Override
    public int hashCode() {

        // Fields are folded in declaration order with a factor of 31, and a null file adds 0,
        // which keeps the hash consistent with equals.
        int result = this.fileType * 31;

        File file = this.file;
        result = (((result + (file != null ? file.hashCode() : 0)) * 31 + Long.hashCode(this.fileSize)) * 31
                + Long.hashCode(this.lastModified)) * 31;

        return result + (this.checked ? 1 : 0);

    }

    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();
        // The text uses the label WxFileInfo and the key isChecked, which do not match the class
        // and field names, so log searches must use these words.
        stringBuilder.append("WxFileInfo(fileType=");
        stringBuilder.append(this.fileType);
        stringBuilder.append(", file=");
        stringBuilder.append(this.file);
        stringBuilder.append(", fileSize=");
        stringBuilder.append(this.fileSize);
        stringBuilder.append(", lastModified=");
        stringBuilder.append(this.lastModified);
        stringBuilder.append(", isChecked=");
        stringBuilder.append(this.checked);
        stringBuilder.append(")");

        return stringBuilder.toString();

    }

}
