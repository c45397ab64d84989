/*
 * Lists the chat app's files for cleaning. buildScanPaths maps each type number to the folders
 * that exist for it under the two MicroMsg roots and their account folders. scanPaths then walks
 * one type's folders into FileInfo rows, marks junk types as checked and reports each file to the
 * callback.
 */
package app.clean.wechat

import android.content.Context
import android.os.Environment
import app.cache.scan.FileInfo
import java.io.File

/**
 * Finds WeChat's files on external storage, by type. Caches, logs, Moments pictures and avatars are
 * junk and come selected; chat pictures, videos and received files are listed unselected.
 */
class WxJunkScanner {

    /** The folders of one type. */
    class ScanPaths(val type: Int, val dirs: List<File>)

    companion object {
        /**
         * These numbers are the keys of the map from buildScanPaths and the type passed to the
         * callbacks and to WechatCacheCleaner.
         */
        const val TYPE_CACHE = 257
        const val TYPE_LOG = 258
        const val TYPE_SNS = 259
        const val TYPE_IMAGE = 260
        const val TYPE_VIDEO = 261
        const val TYPE_FILE = 262
        const val TYPE_AVATAR = 263

        /** The types that are junk: selected after a scan and counted in the total. */
        val JUNK_TYPES = setOf(TYPE_CACHE, TYPE_LOG, TYPE_SNS, TYPE_AVATAR)

        private const val WECHAT_DATA = "Android/data/com.tencent.mm"

        /** Account folders under MicroMsg are named by a 32-digit hex hash. */
        private val ACCOUNT_DIR = Regex("[0-9a-f]{32}")
    }

    /**
     * The folders to scan for each type, under both places WeChat keeps MicroMsg (the old
     * tencent/MicroMsg and the app's own data folder). Folders that don't exist are left out.
     */
    fun buildScanPaths(): Map<Int, ScanPaths> {
        val storage = Environment.getExternalStorageDirectory()
        val roots = listOf(File(storage, "tencent/MicroMsg"), File(storage, "$WECHAT_DATA/MicroMsg"))
        // listFiles gives null when a root is missing, which becomes an empty list; accounts can
        // then be empty, and the per-account types get no folders.
        val accounts = roots.flatMap { root ->
            root.listFiles { f -> f.isDirectory && ACCOUNT_DIR.matches(f.name) }?.toList() ?: emptyList()
        }
        // mapOf keeps insertion order, so the result runs cache, log, sns, avatar, image, video,
        // file.
        val dirs = mapOf(
            TYPE_CACHE to listOf(File(storage, "$WECHAT_DATA/cache")) +
                roots.flatMap { listOf(File(it, "CheckResUpdate"), File(it, "wxacache")) },
            TYPE_LOG to roots.flatMap { listOf(File(it, "xlog"), File(it, "crash")) },
            TYPE_SNS to accounts.map { File(it, "sns") },
            TYPE_AVATAR to accounts.map { File(it, "avatar") },
            TYPE_IMAGE to accounts.map { File(it, "image2") },
            TYPE_VIDEO to accounts.map { File(it, "video") },
            TYPE_FILE to roots.map { File(it, "Download") },
        )
        val map = LinkedHashMap<Int, ScanPaths>()
        for ((type, list) in dirs) {
            // Every type keeps its key even when none of its folders exist; its dirs list is then
            // empty.
            map[type] = ScanPaths(type, list.filter { it.isDirectory })
        }
        return map
    }

    /**
     * Walks the folders and adds every file to out, with its size and time; stops as soon as the
     * callback says it is cancelled.
     */
    fun scanPaths(context: Context, paths: ScanPaths, out: ArrayList<FileInfo>, callback: SizedCleanCallback) {
        // Example: a file under avatar is added checked, while one under image2 is added
        // unchecked.
        val checked = paths.type in JUNK_TYPES
        for (dir in paths.dirs) {
            // onEnter stops the walk from entering further folders once cancelled, and the check
            // below ends it at the next file.
            for (file in dir.walkTopDown().onEnter { !callback.isCancelled() }) {
                if (callback.isCancelled()) return
                // The walk also yields the folders themselves, and they are skipped here.
                if (!file.isFile) continue
                callback.onPath(file.path)
                val size = file.length()
                out.add(FileInfo(paths.type, file, size, file.lastModified(), checked, 0))
                callback.onCleaned(paths.type, size)
            }
        }
    }
}
