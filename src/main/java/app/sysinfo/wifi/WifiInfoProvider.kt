/*
 * Reads details of the current Wi-Fi connection and the cell location from Android system
 * services, and decides when a protection tip should be shown for the network. getInstance hands
 * out one shared instance. Building it caches the WifiManager and registers a WifiStateReceiver
 * for Wi-Fi and connectivity broadcasts, passing the listener on to that receiver. getSsid feeds
 * shouldShowProtectTip, which records every network name in default SharedPreferences and gates
 * the tip on the needsProtectTip flag and the time stored there. getBssid and getCellInfo stand
 * alone and query their services again on each call.
 */
package app.sysinfo.wifi

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.zalsarix.server.ctselves.App
import java.util.HashSet

/**
 * Wifi相关信息获取类
 */
class WifiInfoProvider(private var listener: ConnectedListener?) {
    /**
     * Set once by registerReceiver2 and then kept; while it is non-null, no further receiver is
     * registered for this instance.
     */
    private var receiver: WifiStateReceiver? = null
    /**
     * Filled by init. getSsid fills it again if it is ever null, while getBssid does not use it.
     */
    private var wifiManager: WifiManager? = null
    /**
     * Callers set this to request the tip; shouldShowProtectTip clears it only when it returns
     * true.
     */
    var needsProtectTip: Boolean = false

    companion object {
        /**
         * Read only when the singleton is first created, so it must be assigned before the first
         * getInstance call.
         */
        var defaultListener: ConnectedListener?=null
        /**
         * Null until the first getInstance call, and only that method assigns it.
         */
        private var instance: WifiInfoProvider? = null
        /**
         * Creates the single instance once under the companion lock. Construction also registers a
         * broadcast receiver.
         */
        fun getInstance(): WifiInfoProvider? {
            // The unlocked check skips the lock once the instance exists; the second check inside
            // the lock stops two threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WifiInfoProvider(listener = defaultListener)
                    }
                }
            }
            return instance
        }
    }

    init {
        val wifiManager = App.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        this.wifiManager = wifiManager
        // Each new instance registers its own receiver with the application.
        registerReceiver2()
    }

    /**
     * 获取bssid
     */
    fun getBssid(): String? {
        // connectionInfo is read from a fresh system service each call, not from the cached field.
        val wifiManager = App.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        //获取bssid
        val info = wifiManager.connectionInfo
        return info.bssid
    }

    /**
     * 获取ssid
     */
    fun getSsid(): String? {
        if (wifiManager == null) {
            wifiManager =
                App.getApp()!!.applicationContext.getSystemService(Context.WIFI_SERVICE)
                        as WifiManager
        }
        // "<unknown ssid>" is returned whenever no name can be found, and shouldShowProtectTip
        // compares against this exact text.
        var stringSsid = "<unknown ssid>"
        if (wifiManager != null) {
            val connectionInfo = wifiManager?.connectionInfo
            if (connectionInfo != null) {
                stringSsid = connectionInfo.ssid
            } else {
                // With no connection info, the unknown text is returned without quote stripping or
                // the fallback lookup.
                return stringSsid
            }
            // The system wraps readable SSIDs in double quotes, so they are stripped before the
            // check below.
            stringSsid = stringSsid.replace("\"", "")
            // Using contains rather than equals also matches the unknown text when other
            // characters surround it.
            if (stringSsid.contains("<unknown ssid>")) {
                val connectionManager =
                    App.getApp()!!.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager
                // When connectionInfo hides the name, the extra info of the Wi-Fi NetworkInfo is
                // tried instead.
                val networkInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                var extraInfo = networkInfo.extraInfo
                // E.g. extra info "\"Home\"" gives Home. A value containing null or the unknown
                // text yields "<unknown ssid>".
                stringSsid = if (extraInfo == null || extraInfo.contains("null") || extraInfo.contains("<unknown ssid>")) {
                    "<unknown ssid>"
                } else {
                    // At most one leading and one trailing quote are removed; an unquoted value
                    // such as Home is returned as it is.
                    if (extraInfo.startsWith("\"")) {
                        extraInfo = extraInfo.substring(1)
                    }
                    if (!extraInfo.endsWith("\"")) {
                        extraInfo
                    } else {
                        extraInfo.substring(0, extraInfo.length - 1)
                    }
                }
            }
            return stringSsid
        }
        return stringSsid
    }

    /**
     * Returns null when the cell location is absent. It returns "" when the check fails or an
     * error is caught, and a formatted string otherwise.
     */
    fun getCellInfo(): String? {
        val manager = App.getApp().applicationContext.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        try {
            // Cell location is read only when this check against ACCESS_FINE_LOCATION returns
            // PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(
                    App.getApp(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )  == PackageManager.PERMISSION_GRANTED
            ) {
                // The phone type selects both the cast and the output format; cellLocation is read
                // again at each step rather than stored.
                if (manager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    if (manager.cellLocation == null) return null
                    // The cast follows the reported phone type: a CDMA phone is expected to give a
                    // CdmaCellLocation.
                    var cellLocation: CdmaCellLocation = manager.cellLocation as CdmaCellLocation
                    return ("CDMA: [" + "mBaseStationId: " + cellLocation.baseStationId
                            + ", mBaseStationLatitude: " + cellLocation.baseStationLatitude
                            + ", mBaseStationLongitude: " + cellLocation.baseStationLongitude
                            + ", mSystemId: " + cellLocation.systemId
                            + ", mNetworkId: " + cellLocation.networkId + "]")
                } else if (manager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    if (manager.cellLocation == null) return null
                    var cellLocation: GsmCellLocation = manager.cellLocation as GsmCellLocation
                    // E.g. lac 100, cid 200 and psc 7 give GSM: [mLac: 100, mCid: 200, mPsc: 7].
                    return ("GSM: [" + "mLac: " + cellLocation.lac
                            + ", mCid: " + cellLocation.cid
                            + ", mPsc: " + cellLocation.psc + "]")
                } else return manager.cellLocation?.toString()?: ""
            }
        } catch (e: Exception) {
            // A failure in either cast or in a service call ends here, is printed, and falls
            // through to the empty result.
            e.printStackTrace()
        }
        // Both a denied permission and a caught exception lead here, so the caller cannot tell
        // them apart.
        return ""
    }


    fun registerReceiver2() {
        // Checked again inside the lock, so at most one receiver is registered per instance.
        if (receiver == null) {
            synchronized(this) {
                if (receiver == null) {
                    // The receiver is given this instance's listener when it is built.
                    receiver = WifiStateReceiver(listener)
                    receiver?.let { receiver ->
                        val function = IntentFilter().apply {
                            // The filter covers Wi-Fi being turned on or off, Wi-Fi network
                            // connection changes and general connectivity changes.
                            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                        }
                        App.getApp().registerReceiver(receiver, function)
                    }
                }
            }
        }
    }

    /**
     * 仅在需要提示且距上次显示超过一小时时返回true，返回后清除提示标记
     */
    fun shouldShowProtectTip(): Boolean {
        val spUtils = PreferenceManager.getDefaultSharedPreferences(App.getApp())
        // Copied into a new set before any change, since the set that SharedPreferences returns
        // must not be modified in place.
        val wifiStoreName = HashSet(spUtils.getStringSet("sp_wifi_store_name", HashSet()))
        val lastTime = spUtils.getLong("sp_wifi_protect_show_time", 0)
        // This is wall-clock time. If the device clock moves back before lastTime, the difference
        // is negative and the tip waits until the gap exceeds an hour again.
        val nowTime = System.currentTimeMillis()
        // The unknown SSID is stored under this display label instead.
        var wifiName = getSsid()
        if (TextUtils.equals(wifiName, "<unknown ssid>")) {
            wifiName = "当前Wifi网络"
        }
        // Every SSID seen is recorded, whether or not the tip is shown.
        if (!wifiStoreName!!.contains(wifiName)) {
            wifiStoreName.add(wifiName)
            // apply writes in the background, so the stored set may not be on disk yet when this
            // method returns.
            spUtils.edit().putStringSet("sp_wifi_store_name", wifiStoreName).apply()
        }
        // 3600 * 1000 ms is one hour. With no stored time, lastTime is 0, so the tip shows as soon
        // as needsProtectTip is set.
        if (needsProtectTip && nowTime - lastTime > 3600 * 1000) {
            // Saving the time and clearing the flag mean that one request shows the tip at most
            // once, and never within an hour of the last showing.
            spUtils.edit().putLong("sp_wifi_protect_show_time", nowTime).apply()
            needsProtectTip = false
            return true
        }
        // E.g. lastTime 1,000,000 and nowTime 4,000,000 differ by 3,000,000 ms, which is under an
        // hour, so false is returned and needsProtectTip stays set for a later call.
        return false
    }
}
