/*
 * Orders Medium items by a single key chosen from a flag bitmask, then optionally reverses the
 * result. Name (bit 1) takes priority over path (0x20); otherwise a numeric field is compared. For
 * example, flags 0x8401 compare names naturally in descending order, and flags 0x6 compare by size
 * because size is checked before modified.
 */
package file.sort

import com.torsavio.library.function.filemanager.models.Medium
import util.text.natural.NaturalStringComparator
import java.util.Comparator
import java.util.Locale

class MediumComparator<T> constructor(val flags : Int) : Comparator<Medium> {
    override fun compare(medium1: Medium, medium2: Medium): Int {
        val result = when {
            // sort by name
            flags and 1 != 0 -> {
                // Bit 0x8000 switches from plain string order to NaturalStringComparator; both
                // compare lowercased text.
                if (flags and 0x8000 != 0) {
                    NaturalStringComparator().compare(medium1.name.lowercase(Locale.getDefault()), medium2.name.lowercase(Locale.getDefault()))
                } else {
                    medium1.name.lowercase(Locale.getDefault()).compareTo(medium2.name.lowercase(Locale.getDefault()))
                }
            }
            // sort by path
            flags and 0x20 != 0 -> {
                if (flags and 0x8000 != 0) {
                    NaturalStringComparator().compare(
                        medium1.path.lowercase(Locale.getDefault()),
                        medium2.path.lowercase(Locale.getDefault())
                    )
                } else {
                    medium1.path.lowercase(Locale.getDefault()).compareTo(medium2.path.lowercase(Locale.getDefault()))
                }
            }
            // sort by size (4), modification date (2) or else date taken
            else -> {
                // Size (4) wins over modified (2), and with neither bit set the taken value is
                // used.
                val one =
                    if (flags and 4 != 0) medium1.size else if (flags and 2 != 0) medium1.modified else medium1.taken
                val two =
                    if (flags and 4 != 0) medium2.size else if (flags and 2 != 0) medium2.modified else medium2.taken
                if (one < two) -1 else if (one == two) 0 else 1
            }
        }

        // descending order
        return if (flags and 0x400 != 0) {
            // Bit 0x400 negates the result, so the same key sorts in descending order.
            result * -1
        } else {
            result
        }
    }
}
