/*
 * scanPaths calls onPath and then onCleaned once per file, and polls isCancelled before each one.
 */
package app.clean.wechat

/**
 * What WxJunkScanner reports to while it walks: each file path, each file's size under its type,
 * and whether it should stop.
 */
interface SizedCleanCallback {
    fun onPath(path: String)

    fun isCancelled(): Boolean

    fun onCleaned(type: Int, bytes: Long)
}
