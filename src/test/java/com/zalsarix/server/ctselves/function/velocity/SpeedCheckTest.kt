/*
 * Runs the three stages of NetworkSpeedViewModel for real. The ping stage uses the command and
 * host set in system properties, and the download and upload stages use LocalSpeedServer, whose
 * URLs reach the app as policy items served by LocalPolicyServer. The servers start once for the
 * class, and PolicyFetches is pointed at the policy server and restored afterwards. servePolicy
 * raises policyVersion and waits until the app has applied that version, so a stage never starts
 * with old URLs. runStage launches a stage on the view model's scope and polls until its Job
 * completes, idling the main looper so the work the stage posts there runs.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.upload.NetworkSpeedViewModel
import app.policy.PolicyManager
import app.policy.prefs.PolicyFetches
import app.policy.prefs.PolicyManagerImpl
import com.zalsarix.server.ctselves.function.velocity.server.LocalSpeedServer
import com.zenralix.policy.nano.`PolicyProto$PolicyItem` as PolicyItem
import com.zenralix.policy.nano.`PolicyProto$StringArray` as StringArray
import com.zenralix.policy.server.LocalPolicyServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The speed test's three stages against this machine: the ping command on 127.0.0.1, and the local
 * speed server for download and upload, whose URLs come from the served policy.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedCheckTest {
    /**
     * JUnit builds a new test instance for every method, so each test gets its own view model.
     */
    private val viewModel = NetworkSpeedViewModel()

    @Before
    fun pingThisMachine() {
        // The tests choose the ping command and host through these properties. "-c 3" limits the
        // command to three packets so it ends.
        System.setProperty("ping.command", "ping -c 3")
        System.setProperty("ping.host", "127.0.0.1")
    }

    @After
    fun clearSettings() {
        // Clearing the properties keeps a command that one test set from reaching the next.
        System.clearProperty("ping.command")
        System.clearProperty("ping.host")
    }

    @Test
    fun pingMeasuresThisMachine() {
        assertTrue(runStage { scope, finish -> viewModel.startCheckPing(scope, finish) })

        val ping = viewModel.resultItem.value!!
        // State 2 is the state the tests expect after a successful stage; a failed ping resets it
        // to 0.
        assertEquals(2, ping.state)
        assertTrue("ping ${ping.value} ms", ping.value!! > 0f)
    }

    @Test
    fun pingReadsAShortTimeAndAFailedPingResets() {
        // A reply such as "time=9 ms" is read up to the space
        System.setProperty("ping.command", "echo time=9 ms")
        assertTrue(runStage { scope, finish -> viewModel.startCheckPing(scope, finish) })
        // echo prints "time=9 ms", which is read as exactly 9, with a delta of 0.
        assertEquals(9f, viewModel.resultItem.value!!.value!!, 0f)

        // No ping to run: the row goes back to its default, the test stops, download never starts
        System.setProperty("ping.command", "/nonexistent/ping -c 3")
        // uploading is set to true first so that the failed ping resetting it to false can be
        // seen.
        viewModel.uploading.value = true
        // When the command cannot run, the finish callback is never called, so runStage returns
        // false.
        assertFalse(runStage { scope, finish -> viewModel.startCheckPing(scope, finish) })
        assertEquals(0, viewModel.resultItem.value!!.state)
        assertEquals(false, viewModel.uploading.value)
    }

    @Test
    fun downloadMeasuresTheServedUrl() {
        // A one-item download list pointing at the local server.
        servePolicy(item("key_download_list").setStringArrayValue(strings(speedServer.downloadUrl())))
        val before = speedServer.downloadedBytes

        assertTrue(runStage { scope, finish -> viewModel.startCheckDownload(scope, finish) })

        val download = viewModel.uploadResult.value!!
        assertEquals(2, download.state)
        assertTrue("download ${download.value} MiB/s", download.value!! > 0f)
        // The counter difference around the stage equals DOWNLOAD_SIZE, 2,097,152 bytes, so one
        // full body was read.
        assertEquals(DOWNLOAD_SIZE, speedServer.downloadedBytes - before)
    }

    @Test
    fun absentOrEmptyDownloadListUsesTheBackupUrl() {
        val backup = item("key_backup_download_url").setStringValue(speedServer.downloadUrl())
        // Two cases: no download-list item at all, and a list with no strings. Both must fall back
        // to the backup URL served beside them.
        for (list in listOf(null, item("key_download_list").setStringArrayValue(strings()))) {
            // listOfNotNull drops the null of the first case, so only the backup item is served
            // then.
            servePolicy(*listOfNotNull(list, backup).toTypedArray())
            val before = speedServer.downloadedBytes

            assertTrue(runStage { scope, finish -> viewModel.startCheckDownload(scope, finish) })

            assertTrue(viewModel.uploadResult.value!!.value!! > 0f)
            assertEquals(DOWNLOAD_SIZE, speedServer.downloadedBytes - before)
        }
    }

    @Test
    fun uploadMeasuresTheServedUrl() {
        servePolicy(item("key_upload_url").setStringValue(speedServer.uploadUrl()))
        val before = speedServer.uploadedBytes

        assertTrue(runStage { scope, finish -> viewModel.startCheckUpload(scope, finish) })

        val upload = viewModel.failureItem.value!!
        assertEquals(2, upload.state)
        assertTrue("upload ${upload.value} MiB/s", upload.value!! > 0f)
        // Only that some bytes arrived is checked, not an exact count.
        assertTrue(speedServer.uploadedBytes - before > 0)
    }

    /** Runs one stage on the view model's scope; true if it called its finish callback. */
    private fun runStage(start: (CoroutineScope, () -> Unit) -> Job): Boolean {
        var finished = false
        // The finish lambda records that the stage called it; the stage's returned Job is what the
        // loop waits on.
        val job = start(viewModel.viewModelScope) { finished = true }
        // A 30-second wall-clock limit, because the stages use real sockets and processes.
        val end = System.currentTimeMillis() + 30_000
        while (!job.isCompleted) {
            assertTrue("stage still running", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the stage's background work progress between looper idles.
            Thread.sleep(10)
        }
        // One last idle after completion runs whatever the stage posted as it ended.
        shadowOf(Looper.getMainLooper()).idle()
        return finished
    }

    /** Serves these items as a new policy version and waits until the app has applied it. */
    private fun servePolicy(vararg items: PolicyItem) {
        // The start's own fetch is done first, so its answer cannot land after this one's
        val manager = PolicyManager.getInstance() as PolicyManagerImpl
        PolicyFetches.await(manager)
        // Pre-increment serves versions 1, 2, 3 and so on, rising across all tests because the
        // counter lives in the companion.
        val version = ++policyVersion
        policyServer.serve(version, *items)
        // After setParams, the loop waits for manager.version to reach the served version, which
        // shows the new items are in place.
        manager.setParams(HashMap())
        val end = System.currentTimeMillis() + 10_000
        // Gives up after 10 seconds of wall-clock time.
        while (manager.version != version) {
            assertTrue("policy not applied", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun item(key: String) = PolicyItem().apply {
        // Every item is served under page_default.
        page = "page_default"
        this.key = key
    }

    private fun strings(vararg values: String) = StringArray().apply { value = arrayOf(*values) }

    companion object {
        /**
         * 2 MiB, the size of each download the speed server sends.
         */
        const val DOWNLOAD_SIZE = 2L * 1024 * 1024
        lateinit var policyServer: LocalPolicyServer
        lateinit var speedServer: LocalSpeedServer
        var policyVersion = 0L

        @BeforeClass
        @JvmStatic
        fun startServers() {
            policyServer = LocalPolicyServer()
            // Set before any test fetches, so the app's policy requests go to the local server.
            PolicyFetches.pointUrlAt(policyServer.url())
            speedServer = LocalSpeedServer(DOWNLOAD_SIZE)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            // The fetch URL is restored before the servers stop, so no later fetch targets the
            // stopped policy server.
            PolicyFetches.restoreUrl()
            policyServer.stop()
            speedServer.stop()
        }
    }
}
