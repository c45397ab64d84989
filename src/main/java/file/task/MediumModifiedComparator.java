/*
 * Orders items by their Medium modified value, ascending; compareValues places nulls first, and
 * items that are not Medium throw ClassCastException.
 */
package file.task;

import com.torsavio.library.function.filemanager.models.Medium;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MediumModifiedComparator<T> implements Comparator<T> {

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Medium) first).getModified(), ((Medium) second).getModified());
    }
}
