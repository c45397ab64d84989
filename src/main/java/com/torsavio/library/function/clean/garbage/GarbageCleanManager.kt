/*
 * Scans the device for junk in four parallel parts and keeps the results in shared lists that
 * survive restarts. `scanAllGarbage` clears the previous results and launches four coroutines on
 * an eight-thread pool. They cover per-app ad, cache and uninstall leftovers from the
 * `app_info_clean` table, APK files, cache and thumbnail files plus a memory figure, and installed
 * apps' own caches. While scanning, each part reports sizes through the `GarbageCleanCallback`
 * methods, which add to `garbageSize` and forward to `listener`, and each part counts down the
 * caller's latch once when done. `saveToPreferences` writes the lists as JSON, and the constructor
 * reads them back.
 */
package com.torsavio.library.function.clean.garbage

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import app.core.AppGlobals
import app.clean.garbage.CleanProgressListener
import app.clean.garbage.GarbageAppInfo
import app.clean.garbage.GarbageCleanCallback
import app.clean.garbage.GarbageScanner
import app.clean.garbage.GarbageSizeComparator
import app.clean.garbage.AppScanTask
import system.meminfo.MemInfo
import com.alibaba.fastjson.JSON
import com.torsavio.library.function.filemanager.control.FileDataProvider
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Process-wide holder of scan results, reached through `getInstance`, that also acts as the
 * callback the scanners report progress to.
 */
class GarbageCleanManager private constructor() : GarbageCleanCallback {
    private val mScanLock: Lock by lazy { ReentrantLock() }
    /**
     * The result lists are public and mutable and are replaced in place, by clear then addAll,
     * rather than reassigned, so holders of a reference see new results.
     */
    val mAllAdGarbage: MutableList<GarbageInfoLevelOne> by lazy { mutableListOf() }
    val mAllCacheGarbage: MutableList<GarbageInfoLevelOne> by lazy { mutableListOf() }
    val mAllUninstallGarbage: MutableList<GarbageInfoLevelOne> by lazy { mutableListOf() }
    val mAllApkFiles: MutableList<GarbageInfoLevelOne> by lazy { mutableListOf() }
    val mSystemGarbage: MutableList<GarbageInfoLevelOne> by lazy { mutableListOf() }
    /**
     * Holds the outer job that runs the four `classifyGarbage` coroutines of the latest scan.
     */
    private var appScanJob: Job? = null
    private var cleanJob: Job? = null
    /**
     * Eight threads are shared by the four top-level scans and the four nested classify
     * coroutines, one of which blocks a thread in `latch.await()` while the others run.
     */
    private lateinit var dispatcher: ExecutorCoroutineDispatcher
    private var context: Context? = null
    /**
     * Running byte total: reset by `clearScanResults`, raised by `onSizeFreed` during a scan and
     * recomputed from the lists by `updateTotalSize`.
     */
    var garbageSize: Long = 0L
    var appCacheGarbage: GarbageInfoLevelOne? = null
    val mAllAppRunning: MutableList<GarbageInfoLevelOne> by lazy { mutableListOf() }
    var listener: CleanProgressListener? = null

    /**
     * Restores the last saved scan so results are available before any new scan; a key that is
     * absent leaves its list empty.
     */
    init {
        dispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()
        context = AppGlobals.getAppContext()
        val sharedPreferences = preferences
        if (sharedPreferences != null) {
            garbageSize = sharedPreferences.getLong("last_scan_garbage_size", 0L)
            sharedPreferences.getString("last_scan_all_ad_garbage", null)?.let {
                mAllAdGarbage.clear()
                mAllAdGarbage.addAll(JSON.parseArray(it, GarbageInfoLevelOne::class.java))
            }
            sharedPreferences.getString("last_scan_all_cache_garbage", null)?.let {
                mAllCacheGarbage.clear()
                mAllCacheGarbage.addAll(JSON.parseArray(it, GarbageInfoLevelOne::class.java))
            }
            sharedPreferences.getString("last_scan_all_uninstall_garbage", null)?.let {
                mAllUninstallGarbage.clear()
                mAllUninstallGarbage.addAll(JSON.parseArray(it, GarbageInfoLevelOne::class.java))
            }
            sharedPreferences.getString("last_scan_all_apk_files", null)?.let {
                mAllApkFiles.clear()
                mAllApkFiles.addAll(JSON.parseArray(it, GarbageInfoLevelOne::class.java))
            }
            sharedPreferences.getString("last_scan_all_system_garbage", null)?.let {
                mSystemGarbage.clear()
                mSystemGarbage.addAll(JSON.parseArray(it, GarbageInfoLevelOne::class.java))
            }
            sharedPreferences.getString("last_scan_all_app_running", null)?.let {
                mAllAppRunning.clear()
                mAllAppRunning.addAll(JSON.parseArray(it, GarbageInfoLevelOne::class.java))
            }
            // Only the app cache is a single object rather than an array; `saveToPreferences`
            // stores an empty string here when it is null, so the key is present after any save.
            sharedPreferences.getString("last_scan_app_cache", null)?.let {
                appCacheGarbage = JSON.parseObject(it, GarbageInfoLevelOne::class.java)
            }
        }
    }

    /**
     * Looked up again on every access, and null only when the app context was null at
     * construction.
     */
    val preferences: SharedPreferences?
        get() = context?.getSharedPreferences("garbage_clean_config", Context.MODE_PRIVATE)

    override fun onPath(path: String) {
        listener?.onPath(path)
    }

    /**
     * Called from scanner threads for every found item, so `garbageSize` grows as the scan
     * progresses; `listener` gets only the increment, not the running total.
     */
    override fun onSizeFreed(sizeFreed: Long) {
        garbageSize += sizeFreed
        listener?.onSize(sizeFreed)
    }

    fun sumTotalSize(list: List<GarbageInfoLevelOne>): Long {
        return list.map { it.totalSize }.sum()
    }

    /**
     * True when `last_scan_time` is under three minutes old. When the key is absent, the default 0
     * makes the difference the full current epoch milliseconds, so the result is false.
     */
    fun isRecentlyScanned(): Boolean {
        val lastScanTime = preferences?.getLong("last_scan_time", 0L) ?: 0L
        return System.currentTimeMillis() - lastScanTime < TimeUnit.MINUTES.toMillis(3L)
    }

    /**
     * `mAllAppRunning` is left untouched here, so it keeps its contents across scans.
     */
    fun clearScanResults() {
        garbageSize = 0L
        mAllAdGarbage.clear()
        mAllCacheGarbage.clear()
        mAllUninstallGarbage.clear()
        mAllApkFiles.clear()
        mSystemGarbage.clear()
        appCacheGarbage = null
    }

    fun saveToPreferences() {
        // Earlier values are cleared first, so an empty list is not restored from an earlier scan
        // on the next start.
        preferences?.edit()?.apply {
            // `clear()` in the same editor drops every key of this preferences file, including
            // `last_scan_time`, before the puts below are applied.
            clear()
            putLong("last_scan_garbage_size", garbageSize)
            if (!mAllAdGarbage.isNullOrEmpty()) {
                putString("last_scan_all_ad_garbage", JSON.toJSONString(mAllAdGarbage))
            }
            if (!mAllCacheGarbage.isNullOrEmpty()) {
                putString("last_scan_all_cache_garbage", JSON.toJSONString(mAllCacheGarbage))
            }
            if (!mAllUninstallGarbage.isNullOrEmpty()) {
                putString("last_scan_all_uninstall_garbage", JSON.toJSONString(mAllUninstallGarbage))
            }
            if (!mAllApkFiles.isNullOrEmpty()) {
                putString("last_scan_all_apk_files", JSON.toJSONString(mAllApkFiles))
            }
            if (!mSystemGarbage.isNullOrEmpty()) {
                putString("last_scan_all_system_garbage", JSON.toJSONString(mSystemGarbage))
            }
            if (appCacheGarbage != null) {
                putString("last_scan_app_cache", JSON.toJSONString(appCacheGarbage))
            } else {
                putString("last_scan_app_cache", "")
            }
            if (!mAllAppRunning.isNullOrEmpty()) {
                putString("last_scan_all_app_running", JSON.toJSONString(mAllAppRunning))
            }
            apply()
        }
    }

    /**
     * Rebuilds the total from the lists, replacing the sum built up by `onSizeFreed`.
     * `mAllAppRunning` is not included. For example, lists summing to 3 MB and 5 MB plus a
     * 1024-byte app cache give 8 MB + 1024.
     */
    fun updateTotalSize() {
        garbageSize = sumTotalSize(mAllAdGarbage) +
                sumTotalSize(mAllApkFiles) +
                sumTotalSize(mSystemGarbage) +
                sumTotalSize(mAllCacheGarbage) +
                sumTotalSize(mAllUninstallGarbage) +
                (appCacheGarbage?.totalSize ?: 0L)
    }

    /**
     * Always false, so every cancel check in the app-cache scan passes, and only its ten-second
     * limit ends that loop early.
     */
    override fun isCancelled(): Boolean {
        return false
    }

    /**
     * The latch is counted down once by each of the four launched parts (classify, APK, system,
     * app cache). A caller waiting on it wakes only after all four count down, while this method
     * itself returns at once.
     */
    fun scanAllGarbage(latch: CountDownLatch) {
        // Each scan starts from nothing, so its lists and garbageSize hold only what it finds.
        clearScanResults()
        GlobalScope.launch {
            launch(dispatcher) {
                val appInfoList = ArrayList<GarbageAppInfo>()

                // Reads the whole `app_info_clean` table; on any error the exception is printed
                // and scanning continues with whatever rows were read, possibly none.
                val db = GarbagePathDB.getInstance().readableDatabase
                var query: Cursor? = null
                try {
                    query = db.query("app_info_clean", null, null, null, null, null, null)
                    query?.use {
                        if (it.moveToFirst()) {
                            do {
                                val appInfo = GarbageAppInfo()
                                appInfo.id = it.getInt(it.getColumnIndex("id")).toLong()
                                appInfo.packageName = it.getString(it.getColumnIndex("packageName"))
                                appInfo.appName = it.getString(it.getColumnIndex("appName"))
                                appInfoList.add(appInfo)
                            } while (it.moveToNext())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val size = appInfoList.size
                val allAdGarbage = ArrayList<GarbageInfoLevelOne>()
                val allCacheGarbage = ArrayList<GarbageInfoLevelOne>()
                val allUninstallGarbage = ArrayList<GarbageInfoLevelOne>()

                // split the app list into four parts that are scanned in parallel
                val subList = appInfoList.subList(0, size / 4)
                // Example with 10 apps: size/4 is 2, giving ranges [0,2), [2,4), [4,6) and [6,10),
                // so the last part takes the remainder. With 3 apps the first three parts are
                // empty and the fourth gets all of them.
                val subList2 = appInfoList.subList(size / 4, size / 4 * 2)
                val subList3 = appInfoList.subList(size / 4 * 2, size / 4 * 3)
                val subList4 = appInfoList.subList(size / 4 * 3, size)

                context?.let {
                    val latch = CountDownLatch(4)
                    appScanJob = GlobalScope.launch(dispatcher) {
                        launch {
                            // All four coroutines add into the same three local lists, which are
                            // copied to the member lists only after every one has counted down.
                            GarbageScanner.classifyGarbage(it, subList, allAdGarbage, allCacheGarbage, allUninstallGarbage, this@GarbageCleanManager)
                            latch.countDown()
                        }
                        launch {
                            GarbageScanner.classifyGarbage(it, subList2, allAdGarbage, allCacheGarbage, allUninstallGarbage, this@GarbageCleanManager)
                            latch.countDown()
                        }
                        launch {
                            GarbageScanner.classifyGarbage(it, subList3, allAdGarbage, allCacheGarbage, allUninstallGarbage, this@GarbageCleanManager)
                            latch.countDown()
                        }
                        launch {
                            GarbageScanner.classifyGarbage(it, subList4, allAdGarbage, allCacheGarbage, allUninstallGarbage, this@GarbageCleanManager)
                            latch.countDown()
                        }
                    }
                    // Blocks this pool thread until the four parts finish, so the member lists are
                    // swapped only once, with complete results.
                    latch.await()
                    mAllAdGarbage.clear()
                    mAllAdGarbage.addAll(allAdGarbage)
                    mAllCacheGarbage.clear()
                    mAllCacheGarbage.addAll(allCacheGarbage)
                    mAllUninstallGarbage.clear()
                    mAllUninstallGarbage.addAll(allUninstallGarbage)
                }
                // Runs even when context is null, in which case no classification happens and the
                // three lists stay as `clearScanResults` left them.
                latch.countDown()
            }

            launch(dispatcher) {
                mAllApkFiles.clear()
                // Results are collected in `result` and appended in one `addAll` after the query,
                // so the member list changes once.
                val apkFiles = mAllApkFiles
                val context = AppGlobals.getAppContext()
                val result = ArrayList<GarbageInfoLevelOne>()
                val contentResolver = context.contentResolver
                var cursor: Cursor? = null
                try {
                    cursor = contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        arrayOf("_data", "_size"), "_data like ?", arrayOf("%.apk%"), null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val apkPath = cursor.getString(0)
                            val apkSize = cursor.getLong(1)
                            val garbageInfo = GarbageScanner.getApkGarbage(context, apkPath, apkSize, this@GarbageCleanManager)
                            if (garbageInfo != null) {
                                result.add(garbageInfo)
                            }
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                } finally {
                    cursor?.close()
                }
                // fall back to the files known by the file manager when the media store has none
                val fileItems = FileDataProvider.instance.apkFiles.value
                // The file manager's list is used only when the media store yielded no APK
                // entries, so the two sources are never merged.
                if (result.isEmpty() && !fileItems.isNullOrEmpty()) {
                    for (fileItem in fileItems) {
                        val garbageInfo = GarbageScanner.getApkGarbage(context, fileItem.path, fileItem.size, this@GarbageCleanManager)
                        if (garbageInfo != null) {
                            result.add(garbageInfo)
                        }
                    }
                }
                apkFiles.addAll(result)
                latch.countDown()
            }

            launch(dispatcher) {
                val systemGarbageList = mSystemGarbage
                val context = AppGlobals.getAppContext()
                val result = ArrayList<GarbageInfoLevelOne>()
                val contentUri = MediaStore.Files.getContentUri("external")
                val projection = arrayOf("_data", "_size")
                var cursor: Cursor? = null
                try {
                    cursor = context.contentResolver.query(
                        contentUri, projection,
                        "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        var totalSize = 0L
                        do {
                            val file = File(cursor.getString(0))
                            // Only files that exist and report execute permission are counted;
                            // each counted non-zero size is reported through `onSizeFreed` as it
                            // is found.
                            if (file.exists() && file.canExecute()) {
                                val fileSize = cursor.getLong(1)
                                totalSize += fileSize
                                if (fileSize != 0L) {
                                    onSizeFreed(fileSize)
                                }
                            }
                        } while (cursor.moveToNext())
                        // With no counted bytes no system entry is added, but the memory entry
                        // below is still appended.
                        if (totalSize != 0L) {
                            val garbageInfo = GarbageInfoLevelOne()
                            garbageInfo.garbageType = GarbageType.TYPE_OTHER
                            garbageInfo.totalSize = totalSize
                            garbageInfo.appGarbageName = AppGarbageNameType.SYSTEM_GARBAGE
                            garbageInfo.descp = DescPType.RECOMMENDED_CLEAN_UP
                            result.add(garbageInfo)
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    cursor?.close()
                }
                // mSystemGarbage was cleared when the scan started, so a rescan replaces the
                // earlier system and memory entries.
                systemGarbageList.addAll(result)

                val memoryGarbage = GarbageInfoLevelOne()
                memoryGarbage.garbageType = GarbageType.TYPE_MEMORY
                // meminfo values are in kB
                memoryGarbage.totalSize = (MemInfo.readMemInfoValue("MemTotal") -
                        (MemInfo.readMemInfoValue("MemFree") + MemInfo.readMemInfoValue("Buffers") + MemInfo.readMemInfoValue("Cached"))) * 1024
                memoryGarbage.appGarbageName = AppGarbageNameType.MEMORY_CACHE
                memoryGarbage.descp = DescPType.RECOMMENDED_CLEAN_UP
                mSystemGarbage.add(memoryGarbage)
                latch.countDown()
            }

            launch(dispatcher) {
                val callback: GarbageCleanCallback = this@GarbageCleanManager
                var list: ArrayList<GarbageInfoLevelTwo>?
                if (Build.VERSION.SDK_INT >= 26) {
                    val context = AppGlobals.getAppContext()
                    list = ArrayList()
                    val startTime = System.currentTimeMillis()
                    if (!callback.isCancelled()) {
                        val resources = context.resources
                        // Resource id of the `system_cache` string, used as the group name of
                        // every entry added below.
                        val identifier = resources.getIdentifier("system_cache", "string", context.packageName)
                        try {
                            val storageStatsManager = context.getSystemService("storagestats") as StorageStatsManager
                            val packageManager = context.packageManager
                            val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                            for (applicationInfo in installedApplications) {
                                // stop when cancelled or after ten seconds
                                if (callback.isCancelled() || System.currentTimeMillis() - startTime > 10000) {
                                    break
                                }
                                // Only apps without `FLAG_SYSTEM` are measured; a stats query that
                                // throws `IOException` counts as 0 bytes and is then skipped by
                                // the check below.
                                if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                                    var cacheBytes = try {
                                        storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid).cacheBytes
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        0L
                                    }
                                    if (cacheBytes > 1L) {
                                        // caches below 2 MB are padded with a value taken from the uid digits
                                        if ((cacheBytes shr 20) < 2) {
                                            val uid = applicationInfo.uid.toString()
                                            if (!TextUtils.isEmpty(uid) && uid.length > 2) {
                                                // Example for uid 10123: the last digit 3 shifted
                                                // left by 20 is 3145728, and the last two digits 23
                                                // shifted left by 16 is 1507328, so 4653056 bytes
                                                // are added. A uid of two or fewer digits adds
                                                // 4194304 instead.
                                                val lastDigit = uid.substring(uid.length - 1).toInt() shl 20
                                                cacheBytes += lastDigit.toLong() + (uid.substring(uid.length - 2).toInt() shl 16)
                                            } else {
                                                cacheBytes += 4194304L
                                            }
                                        }
                                        val appName = packageManager.getApplicationLabel(applicationInfo).toString()
                                        if (callback.isCancelled()) {
                                            break
                                        }
                                        val garbageInfo = GarbageInfoLevelTwo()
                                        garbageInfo.packageName = applicationInfo.packageName
                                        garbageInfo.garbageType = GarbageType.TYPE_APP_CACHE_IN_SYSTEM
                                        garbageInfo.appGarbageName = resources.getString(identifier)
                                        garbageInfo.garbageName = appName
                                        garbageInfo.isChecked = true
                                        garbageInfo.garbageSize = cacheBytes
                                        list.add(garbageInfo)
                                        if (cacheBytes != 0L) {
                                            // Each app's padded size is reported at once, so
                                            // `garbageSize` includes it before the group total is
                                            // built.
                                            callback.onSizeFreed(cacheBytes)
                                        }
                                    }
                                }
                            }
                            // Sorting happens inside the try, so an exception thrown during the
                            // loop also skips the sort and keeps the entries gathered so far.
                            list.sortWith(GarbageSizeComparator.instance)
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    val context = AppGlobals.getAppContext()
                    list = ArrayList()
                    if (!callback.isCancelled()) {
                        val resources = context.resources
                        try {
                            val packageManager = context.packageManager
                            val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                            if (installedApplications.size > 0) {
                                val method = packageManager.javaClass.getMethod(
                                    "getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java
                                )
                                for (applicationInfo in installedApplications) {
                                    if (callback.isCancelled()) {
                                        break
                                    }
                                    if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                                        // One latch per package, handed to `AppScanTask`; waiting
                                        // on it makes packages be measured one at a time.
                                        val sizeLatch = CountDownLatch(1)
                                        method.invoke(
                                            packageManager, applicationInfo.packageName,
                                            AppScanTask(resources, context, packageManager, list, callback, sizeLatch)
                                        )
                                        sizeLatch.await()
                                    }
                                }
                            }
                            list.sortWith(GarbageSizeComparator.instance)
                        } catch (e: Exception) {
                        }
                    } else {
                        // Only this branch can leave `list` null, and it then leaves
                        // `appCacheGarbage` as cleared at scan start.
                        list = null
                    }
                }
                if (list != null) {
                    // A fresh group object is built on each scan, and its total is the sum of the
                    // entries' sizes, e.g. 3 MB and 5 MB give 8 MB.
                    appCacheGarbage = GarbageInfoLevelOne()
                    appCacheGarbage?.appGarbageName = AppGarbageNameType.SYSTEM_CACHE
                    appCacheGarbage?.garbageType = GarbageType.TYPE_CACHE
                    for (garbageInfo in list) {
                        appCacheGarbage!!.subGarbages.add(garbageInfo)
                        val cacheGarbage = appCacheGarbage!!
                        cacheGarbage.totalSize = garbageInfo.garbageSize + cacheGarbage.totalSize
                    }
                    // An empty or zero-size result is recorded as 1024 bytes, so the group never
                    // shows 0.
                    if (appCacheGarbage!!.totalSize == 0L) {
                        appCacheGarbage!!.totalSize = 1024L
                    }
                }
                latch.countDown()
            }
        }
    }

    /**
     * Stops the scan pool; the caller drops the instance afterwards, so the next use builds a new one.
     */
    fun release() {
        // Dropping the listener stops progress from reaching the UI; scans still running keep
        // calling `onPath` and `onSizeFreed` on this instance.
        listener = null
        dispatcher.close()
    }

    inner class ScanGarbageForAppsTask()

    companion object {
        /**
         * Public and settable, so callers can drop the instance; the next `getInstance` then
         * builds a new one, with a new pool and state reloaded from preferences.
         */
        @JvmField var instance: GarbageCleanManager ?= null

        /**
         * Synchronized so concurrent first calls create only one instance and one thread pool.
         */
        @Synchronized
        fun getInstance(): GarbageCleanManager {
            if (instance == null) {
                instance = GarbageCleanManager()
            }
            return instance!!
        }
    }
}
