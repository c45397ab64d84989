/*
 * Orders garbage entries by size, smallest first, through one shared raw-typed instance. Sorting
 * with it puts the smallest entries at the front.
 */
package app.clean.garbage;

import com.torsavio.library.function.clean.garbage.GarbageInfoLevelTwo;

import java.util.Comparator;

public final class GarbageSizeComparator<T> implements Comparator {

    public static final GarbageSizeComparator instance = new GarbageSizeComparator<>();

    @Override
    public int compare(Object p1, Object p2) {

        int compBySize;

        // Any element that is not a GarbageInfoLevelTwo raises ClassCastException.
        GarbageInfoLevelTwo garbageInfo1 = (GarbageInfoLevelTwo) p1;
        GarbageInfoLevelTwo garbageInfo2 = (GarbageInfoLevelTwo) p2;

        long a = garbageInfo1.getGarbageSize();
        long b = garbageInfo2.getGarbageSize();

        if (a < b) {
            compBySize = -1;
        } else {
            compBySize = a == b ? 0 : 1;
        }

        return compBySize;

    }

}
