/*
 * Drives a Wi-Fi detail screen for the network held in currentWifi, publishing its info rows, a
 * connection state code and button visibility as LiveData. A connect request arms a 60-second
 * timeout on the main looper, sets state 2 and runs a wrapped manager call on a background thread.
 * The connection callbacks then cancel the timeout and settle the state: 3 on success, 4 on
 * failure, 0 otherwise. The model joins the manager's connection and state registries when built,
 * and leaves them in onCleared. The connecting flag links the timeout to the toasts, so each
 * attempt shows at most one message.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import app.common.base.BaseViewModel
import app.wifi.listener.WifiConnectionListener as WifiConnectListener
import app.wifi.listener.NetworkStateListener as WifiStateListener
import common.base.app.core.wifi.registry.ListenerRegistry
import app.util.ScreenUtils
import file.sort.intToIp
import file.sort.runInBackground
import kotlin.math.max
import app.log.LogRouter

class YYDSWifiDetailViewModel : BaseViewModel(), WifiConnectListener, WifiStateListener {

    /**
     * True only while an attempt started by startConnecting is pending; showToast and
     * cancelTimeout both clear it.
     */
    var connecting: Boolean = false
    /**
     * Handler on the main looper, so the timeout runnable can set LiveData values, which must
     * happen on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Runs when a connection attempt takes too long
    val timeoutRunnable = Runnable {
        // Runs only if no callback cancelled it within 60 s; connecting is still true here, so the
        // toast below appears.
        connectionState.value = 0
        currentWifi.value?.isConnected = false
        showToast("当前连接超时")
    }

    val infoList = MutableLiveData<List<String>>()
    val recentlyConnected = MutableLiveData(false)
    /**
     * State codes set in this class: 0 not connected, 2 attempt running, 3 connected to the shown
     * network, 4 attempt failed.
     */
    val connectionState = MutableLiveData(0)
    @JvmField val actionVisibility = MutableLiveData(View.GONE)
    val currentWifi = MutableLiveData<YYDSWifiInfoBean>()

    val wifiManager = YYDSWifiManager.get()

    /**
     * Registers with both registries; onCleared removes this model from them again.
     */
    init {
        (wifiManager.connectRegistry() as ListenerRegistry).listeners.add(this)
        (wifiManager.stateRegistry() as ListenerRegistry).listeners.add(this)
    }

    override fun onConnectFailed(ssid: String) {
        // Cancelling first stops the timeout from later overwriting state 4 with 0, and clears
        // connecting, so no toast follows.
        cancelTimeout()
        connectionState.value = 4
    }

    override fun onConnected() {
        // Success requires the network the manager marks connected to have the shown SSID. If the
        // shown network is "A" but the manager marks "B" as connected, the else branch runs.
        if (wifiManager.wifiList.find { it.isConnected }?.ssid == currentWifi.value?.ssid) {
            currentWifi.value?.isConnected = true
            connectionState.value = 3
            updateInfoList()
            updateRecentlyConnected()
            updateVisibility()
        } else {
            // showToast runs before cancelTimeout, so connecting is still set and the toast
            // appears; the state 0 written below overrides a state 2 left by
            // dispatchDisConnection.
            showToast("当前网络连接较慢，已为您连接其他网络")
            dispatchDisConnection()
            connectionState.value = 0
        }
        cancelTimeout()
    }

    override fun onDisconnected() {
        // This can fire during an attempt; dispatchDisConnection then keeps state 2 until a
        // connect callback or the timeout arrives.
        dispatchDisConnection()
    }

    override fun onStateChanged(state: NetworkInfo.DetailedState) {
        super.onStateChanged(state)
    }

    override fun onWifiEnabled() {
    }

    override fun onWifiDisabled() {
    }

    override fun onWifiEnabling() {
    }

    override fun onWifiDisabling() {
    }

    override fun onScanStarted() {
    }

    override fun onScanFinished() {
    }

    override fun onScanFailed() {
    }

    override fun onConnecting() {
    }

    override fun onAuthenticating() {
    }

    override fun onObtainingIp() {
    }

    override fun onWifiListChanged() {
    }

    override fun onSignalChanged() {
    }

    fun getCurrentWifi(): YYDSWifiInfoBean? {
        return currentWifi.value
    }

    fun dispatchDisConnection() {
        LogRouter.debug("dispatchDisConnection")
        currentWifi.value?.isConnected = false
        // State 2 is left alone, so a disconnect arriving during a connect attempt does not reset
        // the linking state.
        if (connectionState.value != 2) {
            connectionState.value = 0
        }
        updateInfoList()
        // This is forced true, whatever connect time is stored.
        recentlyConnected.value = true
        updateVisibility()
    }

    fun updateInfoList() {
        // With no app context or no shown network, it returns without publishing, and infoList
        // keeps its previous rows.
        val context = appContext ?: return
        val currentWifi = getCurrentWifi() ?: return
        val infoList = mutableListOf<String>()
        infoList.add(context.getString(R.string.app_safety_info_wifi_name, currentWifi.name))
        val level = currentWifi.level
        // The level is the list's bucket 1..4 (WifiManager.calculateSignalLevel + 1): 4 strong, 3
        // medium, 2 weak, 1 very weak.
        val levelText = when {
            // Levels above 4 also read as strong, and any level below 2 falls to the last branch.
            level >= 4 -> "强"
            level == 3 -> "中"
            level == 2 -> "弱"
            else -> "微弱"
        }
        infoList.add(context.getString(R.string.app_safety_info_wifi_level, levelText))
        val encryption =
            if (TextUtils.isEmpty(currentWifi.encryption)) "无" else currentWifi.encryption
        infoList.add(
            context.getString(
                R.string.app_safety_info_wifi_encryption_type, encryption
            )
        )
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val currentWifiInfo = wifiManager!!.connectionInfo
        // Connection rows are added only when the shown network is marked connected and its SSID
        // matches the one the system reports.
        if (currentWifi.isConnected && currentWifiInfo != null && currentWifi.ssid == currentWifiInfo.ssid) {
            val ipInt = currentWifiInfo.ipAddress
            // A zero address skips the speed, IP and MAC rows together.
            if (ipInt != -0) {
                currentWifi.ip = intToIp(ipInt)
                // The speed row is added before the list is published.
                    val linkSpeed = max(currentWifiInfo.linkSpeed, 0)
                    infoList.add(
                        context.getString(
                            R.string.app_safety_info_wifi_link_speed,
                            linkSpeed
                        )
                    )
                if (!TextUtils.isEmpty(currentWifi.ip)) {
                    infoList.add(
                        context.getString(
                            R.string.app_safety_info_wifi_address,
                            currentWifi.ip
                        )
                    )
                }
                infoList.add(
                    context.getString(
                        R.string.app_safety_info_wifi_mac, ScreenUtils.getMacAddress("wlan0")
                    )
                )
            }
        }
        this.infoList.value = infoList
    }

    fun updateRecentlyConnected() {
        appContext ?: return
        val currentWifi = getCurrentWifi() ?: return
        val mPref = getConnectPreferences(appContext!!)
        // A missing entry reads as 0, so the difference is the whole epoch time and the result is
        // false.
        val connectedTime = mPref.getLong(getConnectTimeKey(currentWifi), 0L)
        // Connected within the last 30 minutes
        val isWithinTime = System.currentTimeMillis() - connectedTime <= 30 * 60 * 1000
        recentlyConnected.value = isWithinTime
    }

    fun updateVisibility() {
        val connectionInfo = wifiManager.manager.connectionInfo
        // The SSID the system reports is compared here, not the manager's list.
        if (connectionInfo.ssid != currentWifi.value?.ssid) {
            actionVisibility.value = View.GONE
        } else {
            if (currentWifi.value?.isConnected == true) {
                actionVisibility.value = View.VISIBLE
            } else {
                actionVisibility.value = View.GONE
            }
        }
    }

    /** Connects to the shown open network (the bottom button, state 0). */
    fun connection() {
        startConnecting(ConnectAction(this))
    }

    /** Connects to the shown network with the configuration the system keeps for it. */
    fun connectionSavedWifi() {
        startConnecting(ConnectSavedWifiAction(this))
    }

    /** Disconnects the device; the DISCONNECTED broadcast then calls onDisconnected. */
    fun disConnection() {
        // No timeout or state change is armed here.
        runInBackground(Runnable(DisconnectAction(this)))
    }

    /** As the password dialog: one timeout armed, the button linking, the action off the main thread. */
    private fun startConnecting(action: () -> Unit) {
        // This removes any earlier pending timeout, so repeated taps leave exactly one armed.
        // Because it also clears connecting, the flag must be set after it.
        cancelTimeout()
        connecting = true
        handler.postDelayed(timeoutRunnable, 60000L)
        // State 2 is published before the background action starts, so the linking state precedes
        // any callback.
        connectionState.value = 2
        // The action reads currentWifi when it runs on the background thread, not when it is
        // built.
        runInBackground(Runnable(action))
    }

    fun cancelTimeout() {
        connecting = false
        handler.removeCallbacks(timeoutRunnable)
    }

    fun showToast(text: String) {
        // A toast is shown only while an attempt is pending, and the flag is then cleared, so a
        // second message for the same attempt is dropped.
        if (connecting) {
            connecting = false
            appContext ?: return
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCleared() {
        super.onCleared()
        (wifiManager.connectRegistry() as ListenerRegistry).listeners.remove(this)
        (wifiManager.stateRegistry() as ListenerRegistry).listeners.remove(this)
        // Removes the pending timeout, so it cannot run after the model is cleared.
        handler.removeCallbacksAndMessages(null)
    }
}
