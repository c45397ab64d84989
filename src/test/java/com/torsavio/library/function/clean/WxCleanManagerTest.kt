/*
 * Checks the chat-app cleaner end to end on Robolectric's external storage. It plants six
 * zero-filled files of distinct sizes and scans them into the shared CacheManager singleton. It
 * then cleans twice, each time running cleanAllSelected on a worker thread while this thread pumps
 * the main looper, where the result arrives. The first clean leaves one junk group unchecked and
 * the second checks everything; after each pass the test asserts which files, groups, totals and
 * stored clean time remain.
 */
package com.torsavio.library.function.clean

import android.os.Environment
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.cache.scan.CacheManager
import app.clean.wechat.WechatCleanCallback
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import system.meminfo.ResultCallback

@RunWith(RobolectricTestRunner::class)
class WxCleanManagerTest {
    private val storage = Environment.getExternalStorageDirectory()
    private val account = "tencent/MicroMsg/0123456789abcdef0123456789abcdef"

    /**
     * Creates any missing parent folders, writes size zero bytes and returns the file so its
     * existence can be checked after a clean.
     */
    private fun plant(path: String, size: Int) =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** cleanAllSelected answers on the main thread, so it runs on another one while this one idles. */
    private fun clean(manager: CacheManager, listener: WechatCleanCallback) {
        var result: Boolean? = null
        val worker = thread { runBlocking { cleanAllSelected(manager, listener, ResultCallback { result = it }) } }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds of wall time, idling the main looper every 5 ms so the
        // posted callback can run and set result; a result still null or false fails the assertion
        // below.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        worker.join()
        assertEquals(true, result)
    }

    @Test
    fun scanTotalsJunkByTypeAndCleanDeletesTheSelectedFiles() {
        val cache = plant("Android/data/com.tencent.mm/cache/a.tmp", 200)
        val log = plant("tencent/MicroMsg/xlog/b.xlog", 100)
        val sns = plant("$account/sns/s1", 300)
        val avatar = plant("$account/avatar/user_hd", 50)
        val image = plant("$account/image2/ab/c.jpg", 1000)
        val download = plant("tencent/MicroMsg/Download/report.pdf", 400)
        val paths = ArrayList<String>()
        val listener = object : WechatCleanCallback {
            override fun onPath(path: String) {
                paths.add(path)
            }

            override fun onCleaned(type: Int, bytes: Long) {}
        }
        val manager = CacheManager.instance
        var scanned: Boolean? = null

        scanAllWxFiles(manager, listener, ResultCallback { scanned = it })
        // scanAllWxFiles has answered before it returns, so scanned is set without any looper
        // pumping. Six paths means one onPath call per planted file, and each planted size shows
        // up as exactly one group's size.
        assertEquals(true, scanned)
        assertEquals(6, paths.size)
        assertEquals(200L, manager.sizeOfGroup(257))
        assertEquals(100L, manager.sizeOfGroup(258))
        assertEquals(300L, manager.sizeOfGroup(259))
        assertEquals(1000L, manager.sizeOfGroup(260))
        assertEquals(400L, manager.sizeOfGroup(262))
        assertEquals(50L, manager.sizeOfGroup(263))
        // the total is the junk only: chat pictures and received files are not in it
        assertEquals(650L, manager.totalBytes)

        // junk comes selected; the user keeps the log
        manager.groups[258]!!.single().checked = false
        clean(manager, listener)
        assertFalse(cache.exists() || sns.exists() || avatar.exists())
        assertTrue(log.exists() && image.exists() && download.exists())
        // Junk was 200 + 100 + 300 + 50 = 650. Cleaning all of it but the unchecked 100-byte log
        // leaves 100, and the cleaned groups drop out of groups while the picture and download
        // groups stay.
        assertEquals(100L, manager.totalBytes)
        assertEquals(setOf(258, 260, 262), manager.groups.keys)
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        assertFalse(prefs.contains("wx_last_clean_time"))

        // once every file is cleaned, the clean time is kept
        manager.groups.values.flatten().forEach { it.checked = true }
        clean(manager, listener)
        assertFalse(log.exists() || image.exists() || download.exists())
        assertTrue(manager.groups.isEmpty())
        assertTrue(prefs.contains("wx_last_clean_time"))
    }
}
