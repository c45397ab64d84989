/*
 * Scans junk files with WxJunkScanner into cacheManager.groups, keyed by file type, and later
 * deletes the checked entries from those groups. Both functions hold cacheManager.lock for their
 * whole pass, so a clean cannot interleave with a rescan that clears and refills the same map and
 * total. scanAllWxFiles rebuilds the groups and sets totalBytes, and cleanAllSelected subtracts
 * from that total as it deletes.
 */
package com.torsavio.library.function.clean

import android.util.Log
import app.cache.scan.CacheManager
import app.cache.scan.FileInfo
import app.cache.scan.ScanProgressForwarder
import app.clean.wechat.WechatCacheCleaner
import app.clean.wechat.WechatCleanCallback
import app.clean.wechat.WxJunkScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import system.meminfo.PreferenceHelper
import system.meminfo.ResultCallback

suspend fun cleanAllSelected(
    cacheManager: CacheManager,
    listener: WechatCleanCallback?,
    callback: ResultCallback,
) {
    synchronized(cacheManager.lock) {

        // The explicit map iterator lets emptied groups be removed during the loop without a
        // ConcurrentModificationException.
        val it = cacheManager.groups.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val group = entry.key
            val files = entry.value
            // iterate over a copy so that removing from the group is safe
            val fileIt = ArrayList(files).iterator()
            while (fileIt.hasNext()) {
                val file = fileIt.next()
                if (file.checked) {
                    listener?.onPath(file.file.path)
                    Log.i("WeChatClean", "delete file ${file.file.path}")
                    WechatCacheCleaner.cleanByType(
                        app.core.AppGlobals.getContext(),
                        file.file,
                        file.fileType
                    )
                    // This keeps a running total, for example 5000 minus a 1200-byte file leaves
                    // 3800, and that is the value onCleaned reports.
                    cacheManager.totalBytes -= file.fileSize
                    val totalStr = cacheManager.totalBytes
                    listener?.onCleaned(file.fileType, totalStr)
                    Log.i("WeChatClean", "total size ${cacheManager.totalBytes}")
                    files.remove(file)
                }
            }

            // Unchecked files keep their group in the map.
            if (files.isEmpty()) {
                it.remove()
            }

        }

        // The last-clean time is stored only when every group was emptied, meaning every scanned
        // file was checked and cleaned.
        if (cacheManager.groups.isEmpty()) {
            PreferenceHelper.putLong("wx_last_clean_time", System.currentTimeMillis())
        }
    }
    // This runs on the main thread after the lock is released and reports true whatever number of
    // files was removed.
    withContext(Dispatchers.Main) {
        callback.onResult(true)
    }
}

fun scanAllWxFiles(cacheManager: CacheManager, listener: WechatCleanCallback?, callback: ResultCallback) {
    synchronized(cacheManager.lock) {
        cacheManager.totalBytes = 0L
        cacheManager.enabled = false
        cacheManager.groups.clear()

        val scanner = WxJunkScanner()
        val map = scanner.buildScanPaths()
        for (typeId in map.keys) {
            val paths = map[typeId] ?: continue
            val out = arrayListOf<FileInfo>()
            //创建progress转发到回调
            val progress = ScanProgressForwarder(typeId, listener)
            //扫描路径下的所有文件
            scanner.scanPaths(app.core.AppGlobals.getContext(), paths, out, progress)

            for (file in out) {
                // Files are grouped by their own fileType, not by the typeId whose paths produced
                // them.
                val group = cacheManager.groups.getOrPut(file.fileType) { arrayListOf() }
                group.add(file)
            }
        }

        val current = System.currentTimeMillis()
        // Only these four groups count toward totalBytes, and files in other groups stay in the
        // map without being counted.
        cacheManager.totalBytes = cacheManager.sizeOfGroup(257) +
            cacheManager.sizeOfGroup(263) +
            cacheManager.sizeOfGroup(259) +
            cacheManager.sizeOfGroup(258)
        // Unlike cleanAllSelected, this callback runs on the calling thread while the lock is
        // still held.
        callback.onResult(true)
    }
}
