/*
 * Holds the LiveData the security check page observes, plus helpers for the page's private
 * wifi_safety preferences, where per-network entries are keyed by SSID.
 */
package app.safety

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager

/**
 * State of the security check page: the rows of its two cards and whether the check is over,
 * plus where each network's last check time and score are kept.
 */
class WifiSafeViewModel : BaseViewModel() {
    /**
     * Set only through markScanned, which uses setValue and so needs the main thread.
     */
    val hasScanned = MutableLiveData<Boolean>()
    val safeOptList = MutableLiveData<MutableList<SafeOptBean>>()
    val contentList = MutableLiveData<MutableList<String>>()

    /** The network the device is connected to, as the last scan lists it; null when there is none. */
    fun getCurrentWifiInfo(): YYDSWifiInfoBean? =
        YYDSWifiManager.getInstance()?.wifiList?.firstOrNull { it.isConnected }

    fun markScanned() {
        hasScanned.value = true
    }

    /**
     * Keys from the two key helpers depend only on the SSID, so networks sharing a name share
     * entries. For example, SSID Home gives safety_time_Home and safety_score_Home.
     */
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("wifi_safety", Context.MODE_PRIVATE)

    /** The key of the time the network was last checked. */
    fun formatWifiDetail(bean: YYDSWifiInfoBean): String = "safety_time_${bean.SSID}"

    /** The key of the score the network got at its last check. */
    fun formatWifiInfo(bean: YYDSWifiInfoBean): String = "safety_score_${bean.SSID}"

    /**
     * The range includes both ends, so it holds 41 possible scores.
     */
    companion object {
        /** The scores a check can give, as the home page's scores (60..100). */
        val scoreRange = 60..100
    }
}
