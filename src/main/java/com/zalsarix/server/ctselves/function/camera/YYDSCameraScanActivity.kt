/*
 * Runs the network device scan screen, which starts a scan only when the active network is Wi-Fi.
 * launch passes the entry location as the "source" extra and logs a click event, and handleIntent
 * reads it back. loadDataAtOnce either makes the view model the scan engine's listener or marks it
 * disconnected. Three observers, each given this activity, follow the view model's IP list, scan
 * results and disconnect state. onScanFinished and stopScan end the scan animator, and showNextIp
 * steps the IP text.
 */
package com.zalsarix.server.ctselves.function.camera

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.log.LogRouter
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.function.camera.scan.NbScanEngine
import file.sort.launchActivity
import frame.base.app.arch.mvvm.core.ResultContextProvider
import core.project.client.module.base.arch.WifiErrorDialog
import app.ui.binding.LottieIpBinding
import app.analytics.EventTracker
import app.camera.check.CameraScanViewModel
import app.camera.check.NetworkDisconnectObserver
import app.camera.check.ScanHintObserver
import app.camera.check.ScanResultObserver
import org.json.JSONException
import org.json.JSONObject

class YYDSCameraScanActivity : YYDSBaseTaskRunActivity<CameraScanViewModel, LottieIpBinding>() {

    companion object {
        /** Read, but not used, by the observers of this screen. */
        const val DEFAULT_STATE = 0

        /**
         * The "source" extra written here is the key that handleIntent reads back into location;
         * the click event is tracked after runWithContext returns.
         */
        fun launch(contextProvider: ResultContextProvider, location: String) {
            contextProvider.runWithContext { context, yydsContext ->
                val intent = Intent(context, YYDSCameraScanActivity::class.java)
                intent.putExtra("source", location)
                yydsContext.launchActivity(intent)
            }
            EventTracker.track(
                "event_network_devices_click",
                JSONObject().apply {
                    // putOpt skips a null value, and a JSONException is only printed, so the event
                    // is still tracked, with an empty object at worst.
                    try {
                        putOpt("location", location)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            )
        }
    }

    /**
     * Position in the IP list for the next showNextIp call; it only grows, and the modulo in
     * showNextIp wraps it into the list.
     */
    private var ipIndex = 0

    var scanAnimator: ValueAnimator? = null

    @JvmField var location: String = ""

    override fun handleIntent(intent: Intent) {
        // A missing extra leaves location empty rather than null.
        location = intent.getStringExtra("source") ?: ""
    }

    class PageInfo : YYDSBaseTaskRunActivity.SourceProvider {
        override fun getSource(): String {
            return "network_devices_page"
        }
    }

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return PageInfo()
    }

    fun stopScanAnimator() {
        scanAnimator?.run {
            // Listeners are removed before cancel so that cancelling delivers no cancel or end
            // callbacks to them; an animator that was never started is left as it is.
            if (isStarted) {
                removeAllListeners()
                removeAllUpdateListeners()
                cancel()
            }
        }
    }

    fun showNextIp() {
        val list = viewModel.ips.value
        val size = list?.size ?: 0
        // Size is coerced to at least 1 so that an empty or null list causes no division by zero;
        // getOrNull then gives null and the text is empty. With three IPs and ipIndex 4, 4 % 3 =
        // 1, so the second IP is shown.
        val text = list?.getOrNull(ipIndex % size.coerceAtLeast(1)) ?: ""
        binding.tvIp.text = text
        ipIndex++
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator ends with the screen so that none of its listeners outlive it.
        stopScanAnimator()
    }

    override fun getViewModelClass(): Class<CameraScanViewModel> {
        return CameraScanViewModel::class.java
    }

    /**
     * Observers are tied to this activity's lifecycle, so each is notified only while the screen
     * is started.
     */
    override fun bindViewModel(viewModel: CameraScanViewModel) {
        viewModel.ips.observe(this, ScanHintObserver(this))
        viewModel.scanResults.observe(this, ScanResultObserver(this))
        viewModel.disconnected.observe(this, NetworkDisconnectObserver(this))
    }

    override fun initView() {
        LogRouter.debug("initView")
        EventTracker.trackEvent("event_network_devices_page_show")
    }

    override fun loadDataAtOnce() {
        val viewModel = viewModel as CameraScanViewModel
        LogRouter.debug("startScan")
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The scan only runs while the active network is Wi-Fi
        val isWiFi: Boolean
        // From API 23 the active network's capabilities are checked; a null active network or null
        // capabilities counts as not Wi-Fi.
        if (Build.VERSION.SDK_INT >= 23) {
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            isWiFi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } else {
            // Before API 23 the active network must be connected and of Wi-Fi type.
            @Suppress("DEPRECATION")
            val networkInfo = connMgr.activeNetworkInfo
            @Suppress("DEPRECATION")
            isWiFi = (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI)
        }
        if (isWiFi) {
            // The listener is set before start so that results from the scan reach the view model.
            NbScanEngine.getInstance().setScanListener(viewModel)
            NbScanEngine.getInstance().start()
        } else {
            // Without Wi-Fi no scan starts, and the view model's disconnected state is set
            // instead.
            viewModel.markDisconnected()
        }
    }

    /**
     * A Lazy holder: the dialog is created only when its value is first read.
     */
    @JvmField val disconnectDialog = lazy {
        WifiErrorDialog()
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_camera_scan
    }

    /** The scan has reported its devices: the IP hint stops. */
    fun onScanFinished() {
        stopScanAnimator()
    }

    /**
     * Stops the running scan task and the IP hint (the network went away); flag bit 2 keeps a
     * result the task still reports from opening the result page.
     */
    fun stopScan() {
        flags = flags or 2
        // task may be null when no scan has run, and the flag and the animator still change.
        NbScanEngine.getInstance().task?.cancelJobs()
        stopScanAnimator()
    }

}
