/*
 * Mutable value holder that describes one garbage path: the owning app's name and package, the
 * file path, a garbage name and a type string, and a numeric id. Equality compares all six fields
 * with null-safe checks and hashing combines them in the same order, so the two stay consistent.
 * None of the fields may be changed while an instance is a key in a hash set or map. The defaults
 * mask touches only the id; the string fields are always stored exactly as passed.
 */
package app.clean.garbage;

import kotlin.jvm.internal.Intrinsics;

public final class GarbagePathInfo {

    public String appName;

    public String filePath;

    public String garbageName;

    public String garbageType;

    public long id;

    public String packageName;

    /**
     * Mask bit 0x10 resets id to 0; the string fields are kept as passed.
     */
    public GarbagePathInfo(String appName, String filePath, String garbageName, String garbageType, long id, String packageName, int defaultsMask) {

        // Example: id 42 with mask 0x10 stores 0, and id 42 with mask 0x0F stores 42, because the
        // bits below 0x10 are not read.
        id = (defaultsMask & 0x10) != 0 ? 0L : id;
        this.appName = appName;
        this.filePath = filePath;
        this.garbageName = garbageName;
        this.garbageType = garbageType;
        this.id = id;
        this.packageName = packageName;

    }

    public GarbagePathInfo() {
        // Of mask 63 only bit 0x10 has an effect; the nulls and 0 passed here already give an
        // all-empty instance.
        this(null, null, null, null, 0L, null, 63);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GarbagePathInfo(appName=");
        sb.append(this.appName);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", garbageName=");
        sb.append(this.garbageName);
        sb.append(", garbageType=");
        sb.append(this.garbageType);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof GarbagePathInfo)) {
            return false;
        }

        GarbagePathInfo garbagePathInfo = (GarbagePathInfo) other;

        if (Intrinsics.areEqual(this.appName, garbagePathInfo.appName)) {
            // The checks stop at the first field that differs, and a null string equals only
            // another null.
            return Intrinsics.areEqual(this.filePath, garbagePathInfo.filePath)
                    && Intrinsics.areEqual(this.garbageName, garbagePathInfo.garbageName)
                    && Intrinsics.areEqual(this.garbageType, garbagePathInfo.garbageType)
                    && this.id == garbagePathInfo.id
                    && Intrinsics.areEqual(this.packageName, garbagePathInfo.packageName);
        }

        return false;
    }

    public int hashCode() {
        String str = this.appName;

        // Each string adds 0 when null and the running value is multiplied by 31 before the next
        // field, so a blank instance with id 0 hashes to 0.
        int arr = (((((((str != null ? str.hashCode() : 0) * 31)
                + (this.filePath != null ? this.filePath.hashCode() : 0)) * 31)
                + (this.garbageName != null ? this.garbageName.hashCode() : 0)) * 31)
                + (this.garbageType != null ? this.garbageType.hashCode() : 0)) * 31;

        return (arr + Long.hashCode(this.id)) * 31 + (this.packageName != null ? this.packageName.hashCode() : 0);
    }

}
