/*
 * Mutable row model for an expandable clean list: an icon resource, a name type, a selection flag,
 * an app icon and the level-one garbage data that supplies its size. The size getters read the
 * garbage data on each call, so they follow changes to it. Equality and hashing cover all five
 * fields, so changing the selection flag or any other field changes the item's identity in
 * hash-based collections.
 */
package app.clean.garbage;

import android.graphics.drawable.Drawable;

import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;

import kotlin.jvm.internal.Intrinsics;
import system.meminfo.FileSizeFormatter;

public final class CleanExpandItem {

    public int iconRes;

    public AppGarbageNameType nameType;

    /**
     * 用于标识清理项是否被选中
     */
    public boolean checked;

    public Drawable appIcon;

    public GarbageInfoLevelOne garbageInfo;

    public CleanExpandItem(int iconRes,
                           AppGarbageNameType nameType,
                           boolean checked,
                           Drawable appIcon,
                           GarbageInfoLevelOne garbageInfo) {
        this.iconRes = iconRes;
        this.nameType = nameType;
        this.checked = checked;
        this.appIcon = appIcon;
        this.garbageInfo = garbageInfo;
    }

    /**
     * With no garbage data the size is 0.
     */
    public long getTotalSize() {
        return garbageInfo != null ? garbageInfo.getTotalSize() : 0;
    }

    /**
     * Returns null, not a formatted zero, when there is no garbage data, so display code must
     * handle null.
     */
    public String getFormatSize() {
        return garbageInfo != null ? FileSizeFormatter.format(garbageInfo.getTotalSize(), true)
                : null;
    }

    /**
     * A blank item starts selected with no icon, name type or data, so getTotalSize gives 0 and
     * getFormatSize gives null until garbageInfo is set.
     */
    public CleanExpandItem() {
        this(0, null, true, null, null);
    }

    @Override
    public boolean equals(Object obj) {

        if (this != obj) {

            if (obj instanceof CleanExpandItem) {

                CleanExpandItem other = (CleanExpandItem) obj;

                // Name type, icon and garbage data are compared with a null-safe equals; two blank
                // items are therefore equal.
                if (this.iconRes == other.iconRes
                        && Intrinsics.areEqual(this.nameType, other.nameType)
                        && this.checked == other.checked
                        && Intrinsics.areEqual(this.appIcon, other.appIcon)
                        && Intrinsics.areEqual(this.garbageInfo, other.garbageInfo)) {
                    return true;
                }

            }

            return false;

        }

        return true;

    }

    @Override
    public int hashCode() {

        // Fields are folded in declaration order with a factor of 31, and null fields add 0,
        // matching the fields that equals compares.
        int result = this.iconRes * 31;

        AppGarbageNameType nameType = this.nameType;
        result = (result + (nameType != null ? nameType.hashCode() : 0)) * 31;

        result = (result + (this.checked ? 1 : 0)) * 31;

        Drawable appIcon = this.appIcon;
        result = (result + (appIcon != null ? appIcon.hashCode() : 0)) * 31;

        GarbageInfoLevelOne garbageInfo = this.garbageInfo;
        return result + (garbageInfo != null ? garbageInfo.hashCode() : 0);

    }

    @Override
    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();

        // The text uses the label CleanExpandItemBean and the key isChecked rather than the class
        // and field names.
        stringBuilder.append("CleanExpandItemBean(iconRes=").append(this.iconRes)
                .append(", nameType=").append(this.nameType)
                .append(", isChecked=").append(this.checked)
                .append(", appIcon=").append(this.appIcon)
                .append(", garbageInfo=").append(this.garbageInfo)
                .append(")");

        return stringBuilder.toString();

    }

}
