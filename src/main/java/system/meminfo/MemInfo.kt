/*
 * Scans /proc/meminfo for the first line starting with the key and returns its numeric field, or
 * -1 on any failure.
 */
package system.meminfo

import java.io.BufferedReader
import java.io.FileReader
import java.util.LinkedHashMap

object MemInfo {
    private val lines: MutableMap<String, Long> = LinkedHashMap()

    fun readMemInfoValue(key: String): Long {
        try {
            val inputStream = BufferedReader(FileReader("/proc/meminfo"))
            var line: String? = inputStream.readLine()
            // This is a prefix match, so the first line beginning with the key wins.
            while (line != null && !line.startsWith(key)) {
                line = inputStream.readLine()
            }
            inputStream.close()
            val values =
                line!!.split("\\s+".toRegex()).toTypedArray() // the value follows the key after whitespace
            // Index 1 is the number; the unit that follows is dropped.
            return values[1].toLong()
        } catch (t: Throwable) {
            // ignore
        }
        return -1
    }
}
