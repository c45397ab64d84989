/*
 * Reads a text stream line by line and turns each non-empty, colon-separated line into a
 * MacVendorInfo entry keyed by its first field, stored in a map the caller supplies. load only
 * opens and iterates the stream, while parseLine does the splitting and conversion. Both methods
 * report failures by printing a stack trace instead of throwing.
 */
package app.sysinfo

import app.mac.vendor.MacVendorInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ConfigLoader {

    fun load(maps: HashMap<String, MacVendorInfo>, inputStream: InputStream?) {
        try {
            BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                bufferedReader.forEachLine { s ->
                    if (s.isNotEmpty()) {
                        parseLine(maps, s)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    // 行格式：名称:值:数字（数字为空时取6）
    fun parseLine(map: HashMap<String, MacVendorInfo>, s: String) {
        try {
            if (s.isNotEmpty()) {
                val parts: Array<String> = s.split(':').toTypedArray()
                // Lines with fewer than three fields are skipped, and fields after the third are
                // ignored; for example, "a:b:7:x" stores key "a", value "b" and number 7.
                if (parts.size <= 2) return
                var key = parts[0].trim { it <= ' ' }
                val value1 = parts[1].trim { it <= ' ' }
                val third = parts[2].trim { it <= ' ' }
                var value3 = 6
                // A non-numeric third field makes toInt throw; the catch below prints the error
                // and the line adds nothing.
                if (third.isNotEmpty()) value3 = third.toInt()
                // A repeated key replaces the earlier entry, so the last line with that key wins.
                map[key] = MacVendorInfo(key, value1, value3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
