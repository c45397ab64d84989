package app.clean.garbage;

import com.torsavio.library.function.clean.garbage.CleanItemType;

import kotlin.jvm.internal.Intrinsics;

/**
 * CleanItemBean
 *
 * This class contains properties for individual clean items, such
 * as their Cleaning State, Size and Selection state.
 *
 */
public final class CleanItem {

    /**
     * Size set through setCheckedSize; not part of equals/hashCode.
     */
    public long checkedSize;

    /**
     * The current state of the clean item.
     */
    public int state;

    /**
     * The current "state" icon
     */
    public int iconState;

    /**
     * The size of the total garbage of the clean item.
     */
    public long size;

    /**
     * A boolean to determine if the current clean item is checked
     */
    public boolean checked;

    /**
     * The garbage type of the clean item.
     */
    public CleanItemType garbageType;

    /**
     *
     * Constructor with a bit mask selecting which arguments fall back to defaults
     *
     */
    public CleanItem(int state, int iconState, long size, boolean checked, CleanItemType garbageType, int defaultsMask) {
        // Each bit selects a default: 1 state, 2 iconState, 4 size, 8 checked, 16 garbageType.
        state = (defaultsMask & 1) != 0 ? 0 : state;
        iconState = (defaultsMask & 2) != 0 ? 0 : iconState;
        size = (defaultsMask & 4) != 0 ? 0 : size;
        checked = (defaultsMask & 8) != 0 ? false : checked;
        garbageType = (defaultsMask & 16) != 0 ? null : garbageType;
        this.state = state;
        this.iconState = iconState;
        this.size = size;
        this.checked = checked;
        // garbageType is stored as passed, or null when masked.
        this.garbageType = garbageType;
    }

    /**
     *
     * Stores the size and checks the item when it is greater than 0
     *
     */
    public final void setCheckedSize(long checkedSize) {
        // A size of 0 or less unchecks the item, so a later equals comparison can change.
        this.checked = checkedSize > 0L;
        this.checkedSize = checkedSize;
    }

    public CleanItem() {
        // A mask of 31 sets all five fields to their defaults.
        this(0, 0, 0L, false, null, 31);
    }

    /**
     * checkedSize is left out, so items that differ only in it are equal.
     */
    public boolean equals(Object obj) {

        if (this != obj) {

            if (obj instanceof CleanItem) {

                CleanItem cleanItem1 = (CleanItem) obj;

                if (this.state != cleanItem1.state
                        || this.iconState != cleanItem1.iconState
                        || this.size != cleanItem1.size
                        || this.checked != cleanItem1.checked
                        || !Intrinsics.areEqual(this.garbageType, cleanItem1.garbageType)) {
                    return false;
                }

            } else {
                return false;
            }

        }

        return true;

    }

    public int hashCode() {

        int result = ((this.state * 31) + this.iconState) * 31;

        result = ((result + Long.hashCode(this.size)) * 31) + (this.checked ? 1 : 0);

        CleanItemType garbageType = this.garbageType;

        return ((result) * 31) + (garbageType != null ? garbageType.hashCode() : 0);

    }

    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("CleanItemBean(state=").append(this.state)
                .append(", iconState=").append(this.iconState)
                .append(", size=").append(this.size)
                .append(", isChecked=").append(this.checked)
                .append(", garbageType=").append(this.garbageType)
                .append(")");

        return stringBuilder.toString();

    }

}
