/*
 * Drives a garbage-scan screen: startLoading runs the shared GarbageCleanManager scan on an
 * eight-thread pool, then on the main thread turns its five garbage lists into per-group child
 * rows and totals. groups and childItems are parallel lists matched by index, so loadGroups and
 * collectGarbageItems must keep the same group order: cache, ad, uninstall residue, install
 * packages, other. toggleItemSelected keeps each group's checked size and selectedSize in step as
 * rows are ticked. cleanAllSelected walks the checked rows, cleans each one, records the clean in
 * preferences, posts the shrinking remaining size and then sets cleanFinished.
 */
package com.zalsarix.server.ctselves.function.dump.viewmodel

import android.content.pm.PackageManager
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lightningandroid.server.ctslink.R
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.AppGlobals
import app.clean.garbage.CleanExpandItem
import app.clean.garbage.CleanItem
import app.clean.garbage.CleanProgressListener
import app.common.base.BaseViewModel
import app.util.ScreenUtils

class DumpViewModel : BaseViewModel() {
    /**
     * Set by startLoading to the scan coroutine.
     */
    var expandJob: Job? = null
    /**
     * One CleanItem per garbage group, in the order loadGroups creates them; each index matches
     * the same index in childItems.
     */
    val groups = MutableLiveData<List<CleanItem?>?>()

    /**
     * Child rows for each group, indexed like groups; buildChildItems creates every row checked.
     */
    @JvmField val childItems = MutableLiveData<List<List<CleanExpandItem?>?>?>()
    @JvmField val totalSize = MutableLiveData(0L)
    /**
     * Sum of the sizes of the checked rows; after a scan it starts at the manager's total and then
     * moves by each toggled row's size.
     */
    @JvmField val selectedSize = MutableLiveData<Long>()
    @JvmField val currentPath = MutableLiveData<String?>()
    /**
     * Counts down during cleanAllSelected, starting from the selected size.
     */
    val remainingSize = MutableLiveData<Long?>()
    @JvmField val cleanFinished = MutableLiveData<Boolean?>()
    /**
     * Eight-thread pool shared by the scan and clean coroutines; the scan blocks one of these
     * threads while it waits on its latch.
     */
    var dispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    /**
     * Flips one child row and moves its size into or out of the group's checked size and
     * selectedSize; an out-of-range group or child index is ignored. Example: unchecking a checked
     * 300-byte row lowers both by 300, and checking it again adds the 300 back.
     */
    fun toggleItemSelected(group: Int, child: Int) {
        if (childItems.value == null) return
        if (childItems.value?.size!! <= group) return
        val list = childItems.value?.get(group) ?: return
        if (list.size <= child) return
        // Read before flipping, so a true value means the row was selected and its size is
        // subtracted.
        val checked = list[child]!!.checked
        list[child]!!.checked = !checked
        if (groups.value == null) return
        val item = groups.value?.get(group)
        val itemSize = list[child]!!.totalSize
        item!!.setCheckedSize(item.checkedSize + (if (checked) -itemSize else itemSize))
        val size = if (checked) -itemSize else itemSize
        selectedSize.value = (selectedSize.value ?: 0L) + size
        groups.value?.get(group)?.setCheckedSize(item.checkedSize)
    }

    /**
     * Wraps each garbage entry in a checked row and picks its icon by type: 0 uses the file icon,
     * 1 the ad icon, and any other value shows the owning app's icon from PackageManager. Entries
     * must be non-null.
     */
    fun buildChildItems(
        appGarbage: List<GarbageInfoLevelOne?>,
        type: Int
    ): MutableList<CleanExpandItem?> {
        val context1 = AppGlobals.getAppContext()
        context1.resources
        val pm = context1.getPackageManager()
        val items = mutableListOf<CleanExpandItem?>()
        if (appGarbage.isEmpty()) return items
        for (item in appGarbage) {
            if (type == 0) items.add(
                CleanExpandItem(
                    R.drawable.ic_clean_file,
                    item!!.appGarbageName,
                    true,
                    null, item,
                )
            ) else if (type == 1) items.add(
                CleanExpandItem(
                    R.drawable.ic_clean_ad,
                    item!!.appGarbageName,
                    true,
                    null, item,
                )
            ) else if (TextUtils.isEmpty(item!!.appPackageName) || pm == null) items.add(
                CleanExpandItem(
                    R.drawable.ic_clean_file,
                    item.appGarbageName,
                    true,
                    null, item,
                )
            ) else try {
                // When a package name is present, the row gets the app's loaded icon and resource
                // id 0; a package that is not installed falls back to the file icon in the catch
                // below.
                val pi = pm.getApplicationInfo(
                    item.appPackageName!!,
                    0
                )
                items.add(CleanExpandItem(0, item.appGarbageName, true, pi.loadIcon(pm), item))
            } catch (e: PackageManager.NameNotFoundException) {
                items.add(
                    CleanExpandItem(
                        R.drawable.ic_clean_file,
                        item.appGarbageName,
                        true,
                        null, item,
                    )
                )
            }
        }
        return items
    }

    /**
     * Creates the five groups only on the first call, so later calls keep their sizes and states.
     * The order here must match collectGarbageItems, because startLoading pairs the two by index.
     */
    fun loadGroups(): LiveData<List<CleanItem?>?> {
        if (groups.value == null) {
            val list: MutableList<CleanItem?> = mutableListOf()
            val item1 = CleanItem()
            item1.garbageType = CleanItemType.CACHE_GARBAGE
            list.add(item1)
            val item2 = CleanItem()
            item2.garbageType = CleanItemType.AD_GARBAGE
            list.add(item2)
            val item3 = CleanItem()
            item3.garbageType = CleanItemType.UNLOAD_RESIDUE
            list.add(item3)
            val item4 = CleanItem()
            item4.garbageType = CleanItemType.INSTALL_PACKAGE
            list.add(item4)
            val item5 = CleanItem()
            item5.garbageType = CleanItemType.OTHER_GARBAGE
            list.add(item5)
            groups.value = list
        }
        return groups
    }

    /**
     * Copies the manager's five garbage lists into rows in group order. Cache and uninstall
     * residue use type 2 so they show app icons, while install packages and other garbage use the
     * file icon.
     */
    fun collectGarbageItems(): MutableList<MutableList<CleanExpandItem?>?> {
        val manager = GarbageCleanManager.getInstance()
        val items: MutableList<MutableList<CleanExpandItem?>?> = mutableListOf()

        // Cache garbage, plus the app cache entry when present; shown with app icons
        val cacheGarbage: MutableList<GarbageInfoLevelOne?> = mutableListOf()
        cacheGarbage.addAll(manager.mAllCacheGarbage)
        val appCache = manager.appCacheGarbage
        if (appCache != null) {
            cacheGarbage.add(appCache)
        }
        items.add(buildChildItems(cacheGarbage, 2))

        // Ad garbage
        val adGarbage: MutableList<GarbageInfoLevelOne?> = mutableListOf()
        adGarbage.addAll(manager.mAllAdGarbage)
        items.add(buildChildItems(adGarbage, 1))

        // Uninstall residue; shown with app icons
        val uninstallGarbage: MutableList<GarbageInfoLevelOne?> = mutableListOf()
        uninstallGarbage.addAll(manager.mAllUninstallGarbage)
        items.add(
            buildChildItems(
                uninstallGarbage,
                2
            )
        )

        // Installation packages
        val apkFiles: MutableList<GarbageInfoLevelOne?> = mutableListOf()
        apkFiles.addAll(manager.mAllApkFiles)
        items.add(buildChildItems(apkFiles, 0))

        // Other garbage
        val systemGarbage: MutableList<GarbageInfoLevelOne?> = mutableListOf()
        systemGarbage.addAll(manager.mSystemGarbage)
        items.add(
            buildChildItems(
                systemGarbage,
                0
            )
        )
        return items
    }

    /**
     * Starts the scan off the main thread and installs the progress listener that reports the
     * current path and the running total.
     */
    fun startLoading() {
        expandJob = GlobalScope.launch(dispatcher) {
            // scanAllGarbage receives a latch of four counts, and this thread waits in await until
            // all four are counted down, so the lists below are read only after the scan has
            // finished.
            val latch = CountDownLatch(4)
            GarbageCleanManager.getInstance().scanAllGarbage(latch)
            latch.await()
            // The running total misses the entries no scan reports (memory, app caches); the lists
            // give the sum the groups show, so the selected size reaches 0 when every group is off.
            GarbageCleanManager.getInstance().updateTotalSize()
            collectGarbageItems()
            // Group rows are read and updated on the main thread, where groups.value is set.
            withContext(Dispatchers.Main) {
                val items = collectGarbageItems()
                val manager = GarbageCleanManager.getInstance()
                totalSize.postValue(manager.garbageSize)
                Log.d("compute", "onScanFinised")
                childItems.postValue(items)
                val list = groups.value
                AppGlobals.getAppContext().resources
                Log.d(
                    "clean",
                    ("onScanFinished value size:" + list?.size + " list size:" + items.size)
                )
                // Totals are filled only when loadGroups has already run and both sides have the
                // same number of entries; otherwise the groups are posted unchanged, possibly as
                // null. Example: a group whose rows are 100 and 250 bytes gets size 350, checked
                // size 350 and state 1, while a group with no rows gets size 0 and state 2.
                if (list != null && list.size == items.size) {
                    for (i in list.indices) {
                        val item = list[i]
                        val expandItems = items[i]
                        item!!.iconState = R.drawable.ic_clean_chosen
                        var bytes = 0L
                        for (anExpandItem in expandItems!!) {
                            bytes += anExpandItem!!.totalSize
                        }
                        item.state = if (expandItems.isEmpty()) 2 else 1
                        item.size = bytes
                        item.setCheckedSize(bytes)
                    }
                }
                groups.postValue(list)
                // Every row starts checked, so the selected size begins at the manager's whole
                // total.
                selectedSize.postValue(manager.garbageSize)
            }
        }
        val manager = GarbageCleanManager.getInstance()
        manager.listener = (object : CleanProgressListener {
            override fun onPath(path: String?) {
                currentPath.postValue(path)
            }

            // The reported size is ignored, and the manager's running total is posted instead.
            override fun onSize(size: Long) {
                totalSize.postValue(manager.garbageSize)
            }
        })
    }

    /**
     * Records the clean in preferences, then cleans every checked row on the shared pool, posting
     * the remaining size after each one.
     */
    fun cleanAllSelected() {
        GlobalScope.launch(dispatcher) {
            remainingSize.postValue(selectedSize.value)
            val prefs = GarbageCleanManager.getInstance().preferences
            prefs?.also {
                val editor = it.edit()
                val lastCleanTime = it.getLong("last_clean_time", 0L)
                editor.putLong("last_clean_time", System.currentTimeMillis())
                // Example: if the last clean was yesterday, the count becomes 1; if two cleans
                // have already happened today, it becomes 3.
                if (!DateUtils.isToday(lastCleanTime)) {
                    editor.putInt("today_clean_count", 1)
                } else {
                    val todayCount = it.getInt("today_clean_count", 0)
                    editor.putInt("today_clean_count", todayCount + 1)
                }
                editor.apply()
            }

            // If childItems is null, no row is cleaned and cleanFinished is not posted.
            val childItem = childItems.value
            childItem?.apply {
                try {
                    var cleanCount = 0
                    // Counted here: a value posted from this thread is not readable until the main
                    // thread applies it.
                    var remaining = selectedSize.value ?: 0L
                    for (items in this) {
                        for (item2 in items!!) {
                            if (item2!!.checked) {
                                ScreenUtils.cleanGarbage(
                                    AppGlobals.getAppContext(),
                                    item2.garbageInfo
                                )
                                // Pause briefly after each of the first two cleaned items
                                if (cleanCount == 0 || cleanCount == 1) {
                                    // cleanCount only rises in this branch, so there is no pause
                                    // from the third checked row onward.
                                    SystemClock.sleep(500)
                                    cleanCount++
                                }
                                // Example: with 1000 bytes selected and checked rows of 400 and
                                // 600, remainingSize receives 600 and then 0.
                                remaining -= item2.totalSize
                                remainingSize.postValue(remaining)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Posted whether the loop ends normally or an exception from a clean stops it
                // partway through.
                cleanFinished.postValue(true)
            }
        }
    }
}
