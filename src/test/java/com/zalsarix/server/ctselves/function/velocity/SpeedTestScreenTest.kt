package com.zalsarix.server.ctselves.function.velocity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.policy.PolicyManager
import com.lightningandroid.server.ctslink.R
import app.policy.prefs.PolicyFetches
import app.policy.prefs.PolicyManagerImpl
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.velocity.server.LocalSpeedServer
import com.zenralix.policy.nano.`PolicyProto$PolicyItem` as PolicyItem
import com.zenralix.policy.nano.`PolicyProto$StringArray` as StringArray
import com.zenralix.policy.server.LocalPolicyServer
import frame.base.app.arch.mvvm.core.ResultContextProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The speed test page opened as the home card opens it: a run on WiFi measures this machine (local
 * ping, local speed server) and ends on the result page; without WiFi only the no-WiFi dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestScreenTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun pingThisMachine() {
        // The -c 3 option makes ping send three echo requests, so the ping step ends by itself.
        System.setProperty("ping.command", "ping -c 3")
        System.setProperty("ping.host", "127.0.0.1")
    }

    @After
    fun clearSettings() {
        System.clearProperty("ping.command")
        System.clearProperty("ping.host")
    }

    @Test
    fun aRunOnWifiMeasuresPingDownloadAndUploadAndOpensTheResultPage() {
        servePolicy()
        setWifi(true)
        // The speed server lives for the whole class, so its counters are read before the run and
        // only growth during this test counts.
        val downloaded = speedServer.downloadedBytes
        val uploaded = speedServer.uploadedBytes
        val activity = openSpeedTest()
        // With WiFi on, the page opens no dialog and resultState stays null.
        assertNull(activity.resultState)

        // Clicking the title text starts the run. The wait below returns the intent of the first
        // screen the page starts, or fails after 60 seconds.
        activity.binding.titleText.performClick()
        val result = waitForStartedActivity(activity)

        assertEquals(YYDSOptResultActivity::class.java.name, result.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(speedServer.downloadedBytes > downloaded)
        assertTrue(speedServer.uploadedBytes > uploaded)
        // The header check further down pairs these three with the ping, download and upload rows
        // by position, so this order matters. The inner value is the measured figure and must be
        // above zero.
        val figures = listOf(activity.viewModel.resultItem, activity.viewModel.uploadResult, activity.viewModel.failureItem)
            .map { it.value!!.value!! }
        figures.forEach { assertTrue("figures $figures", it > 0f) }

        // The result page's header shows the same three figures: ping, download, upload
        val page = Robolectric.buildActivity(YYDSOptResultActivity::class.java, result).setup().get()
        val header = page.binding.flContainer.getChildAt(0)
        val shown = listOf(R.id.result_ping, R.id.result_download_speed, R.id.result_upload_speed).map {
            header.findViewById<YYDSNetworkVelocityResultView>(it).gradeTv.text.toString()
        }
        // Each header text is a number, a space and a unit. For example "12.5 ms" splits into
        // "12.5 " and "ms", and the number part must equal the figure's own toString.
        assertEquals(figures.map { "$it " }, shown.map { it.substringBefore(' ') + " " })
        assertEquals(listOf("ms", "MB/s", "MB/s"), shown.map { it.substringAfter(' ') })

        // On the page the figures sit below the title, and its button, texts and animation below them
        val row = activity.binding.rootLayout
        // These positions come from the laid-out views, so a top at or below another view's bottom
        // means that view sits lower on the screen.
        assertTrue(row.top >= activity.findViewById<View>(R.id.title).bottom)
        listOf(R.id.result_ping, R.id.result_download_speed, R.id.result_upload_speed)
            .forEach { assertTrue(row.findViewById<YYDSNetworkVelocityResultView>(it).gradeTv.height > 0) }
        listOf(activity.binding.titleText, activity.binding.messageText, activity.binding.lottie)
            .forEach { assertTrue(it.top >= row.bottom) }
    }

    @Test
    fun stoppingARunResetsTheRowsAndOpensNothing() {
        servePolicy()
        setWifi(true)
        val downloaded = speedServer.downloadedBytes
        val activity = openSpeedTest()

        activity.binding.titleText.performClick()
        // After 200 ms of looper time the run has begun and the first row's state is 1. The second
        // click then stops it.
        idle(Duration.ofMillis(200))
        assertEquals(1, activity.viewModel.resultItem.value!!.state)
        activity.binding.titleText.performClick()
        // The real sleep lets background threads see the stop. The 5 seconds of looper time then
        // runs whatever they posted back.
        Thread.sleep(3_000)
        idle(Duration.ofSeconds(5))

        assertNull(activity.viewModel.uploadJob)
        listOf(activity.viewModel.resultItem, activity.viewModel.uploadResult, activity.viewModel.failureItem)
            .forEach { assertEquals(0, it.value!!.state) }
        assertEquals(R.string.app_network_velocity_bottom_start, activity.viewModel.startTextRes.value)
        // An unchanged byte count means no download reached the speed server before the stop.
        assertEquals(downloaded, speedServer.downloadedBytes)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutWifiTheNoWifiDialogShowsAndNothingIsMeasured() {
        // No policy is served here; the page sees only a cellular transport on the active network.
        setWifi(false)
        val downloaded = speedServer.downloadedBytes
        val activity = openSpeedTest()
        idle(Duration.ofSeconds(1))

        assertNotNull(activity.resultState)
        assertTrue(activity.resultState!!.isShowing)
        assertTrue(activity.isFinishAllowed())
        assertNull(activity.viewModel.uploadJob)
        assertNull(activity.viewModel.resultItem.value)
        assertEquals(downloaded, speedServer.downloadedBytes)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Opens the page through its launcher, from a screen of this app, and starts what it sent. */
    private fun openSpeedTest(): YYDSWifiVelocityActivity {
        // The launcher starts the page from a context. A bare activity built with setup records
        // that intent in its shadow instead of launching anything.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        YYDSWifiVelocityActivity.launchWithLocation(HomeScreen(home), "home")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(YYDSWifiVelocityActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(YYDSWifiVelocityActivity::class.java, intent).setup().get()
        // Idling runs the work the page posted while it was being created, before any test
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun setWifi(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network's capabilities are replaced with a single transport, WiFi or
        // cellular. The page reads the connection from these capabilities.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper (and its animations) on the clock until the page starts another screen. */
    private fun waitForStartedActivity(activity: YYDSWifiVelocityActivity): Intent {
        // The deadline uses wall-clock time because the measurement runs on real threads. Each
        // pass advances looper time by 100 ms, then sleeps 10 ms so those threads can progress.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            assertTrue("no screen started", System.currentTimeMillis() < end)
            idle(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private fun servePolicy() {
        // The start's own fetch is done first, so its answer cannot land after this one's
        val manager = PolicyManager.getInstance() as PolicyManagerImpl
        PolicyFetches.await(manager)
        // policyVersion is shared by every test in the class, so each call serves a higher
        // version: the first call serves 1 and the next serves 2. The wait below therefore cannot
        // be satisfied by an older answer.
        val version = ++policyVersion
        policyServer.serve(
            version,
            item("key_download_list").setStringArrayValue(StringArray().apply { value = arrayOf(speedServer.downloadUrl()) }),
            item("key_upload_url").setStringValue(speedServer.uploadUrl()),
        )
        manager.setParams(HashMap())
        // The loop polls every 10 ms, for at most 10 seconds, until the manager reports the
        // version just served. This puts the download list and upload URL in place before the page
        // opens.
        val end = System.currentTimeMillis() + 10_000
        while (manager.version != version) {
            assertTrue("policy not applied", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun item(key: String) = PolicyItem().apply {
        // Every served item sits on page_default under the given key; the caller sets its value.
        page = "page_default"
        this.key = key
    }

    /** The screen the page is opened from, as the launcher sees it: it starts activities from its context. */
    private class HomeScreen(private val context: Context) : ResultContextProvider {
        override fun getContext() = context
        /**
         * This throws, so openSpeedTest works only as long as the launcher never asks for a
         * fragment manager.
         */
        override fun getFragManager(): FragmentManager = throw UnsupportedOperationException()
        override fun runWithContext(block: ((Context, ResultContextProvider) -> Unit)?) {
            block?.invoke(context, this)
        }
        /**
         * The request code and options are dropped in favour of a plain start, so the home
         * activity's shadow records the intent for openSpeedTest.
         */
        override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) =
            context.startActivity(intent)
    }

    companion object {
        lateinit var policyServer: LocalPolicyServer
        lateinit var speedServer: LocalSpeedServer
        var policyVersion = 0L

        @BeforeClass
        @JvmStatic
        fun startServers() {
            policyServer = LocalPolicyServer()
            // Policy fetches go to the local server for the whole class. stopServers restores the
            // URL before stopping both servers.
            PolicyFetches.pointUrlAt(policyServer.url())
            speedServer = LocalSpeedServer(2L * 1024 * 1024)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            PolicyFetches.restoreUrl()
            policyServer.stop()
            speedServer.stop()
        }
    }
}
