/*
 * Mutable value holder for an app's name, a numeric id and its package name. Equality and hashing
 * cover all three fields with null-safe comparison.
 */
package app.clean.garbage;

import kotlin.jvm.internal.Intrinsics;

public final class GarbageAppInfo {

    public String appName;

    public long id;

    public String packageName;

    /**
     * Mask bits 1, 2 and 4 reset appName, id and packageName to their defaults.
     */
    public GarbageAppInfo(String appName, long id, String packageName, int defaultsMask) {

        // Example: mask 5 sets bits 1 and 4, so appName and packageName become null while the
        // passed id is kept; mask 2 alone zeroes only the id.
        id = (defaultsMask & 2) != 0 ? 0L : id;
        this.appName = (defaultsMask & 1) != 0 ? null : appName;
        this.id = id;
        this.packageName = (defaultsMask & 4) != 0 ? null : packageName;

    }

    /**
     * Mask 7 sets all three bits, so a blank instance is (null, 0, null) whatever values are
     * passed.
     */
    public GarbageAppInfo() {
        this(null, 0L, null, 7);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GarbageAppInfo(appName=");
        sb.append(appName);
        sb.append(", id=");
        sb.append(id);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof GarbageAppInfo)) {
            return false;
        }
        GarbageAppInfo otherInfo = (GarbageAppInfo) other;

        // Two null names, or two null package names, count as equal.
        if (Intrinsics.areEqual(appName, otherInfo.appName)) {
            if (id == otherInfo.id) {
                if (Intrinsics.areEqual(packageName, otherInfo.packageName)) {
                    return true;
                }
            }
        }
        return false;
        
    }

    public int hashCode() {
        String str = appName;
        // Null strings add 0 and Long.hashCode(0) is 0, so a blank instance hashes to 0.
        int arr = (((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(id)) * 31;
        String str3 = packageName;
        return arr + (str3 != null ? str3.hashCode() : 0);
    }

}
