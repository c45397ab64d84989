/*
 * Builds, finds and applies WifiConfiguration objects for a network described by a
 * YYDSWifiInfoBean. buildConfig derives security settings from the scanned capabilities string and
 * the password. findConfigured looks up an already saved entry by SSID, and connectWifi either
 * enables a saved entry or adds a new one first. The last config passed to connectWifi is kept in
 * lastConfig.
 */
package app.sysinfo.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import java.util.Locale

object WifiConfigHelper {

    fun connectWifi(config: WifiConfiguration, context: Context): Boolean {

        // Recorded before any attempt, so it holds the config even when connecting fails.
        lastConfig = config
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val id = config.networkId
        // A non-negative networkId means the system already has this config: it is enabled with
        // the flag that disables others, then updated, and the result of enabling is returned.
        if (id >= 0) {
            val b = wifiManager.enableNetwork(id, true)
            wifiManager.updateNetwork(config)
            return b
        } else {
            // addNetwork returns -1 on failure, in which case nothing is saved and false is
            // returned.
            val netId = wifiManager.addNetwork(config)
            if (netId >= 0) {
                wifiManager.saveConfiguration()
                return wifiManager.enableNetwork(netId, true)
            }
        }
        return false
    }

    var lastConfig: WifiConfiguration? = null
    fun buildConfig(wifi: YYDSWifiInfoBean, pwd: String?): WifiConfiguration {
        val config = WifiConfiguration()
        config.apply {
            // Start from empty bit sets so that only the flags chosen below end up set.
            allowedAuthAlgorithms.clear()
            allowedGroupCiphers.clear()
            allowedKeyManagement.clear()
            allowedPairwiseCiphers.clear()
            allowedProtocols.clear()
            // The SSID is copied as given, and findConfigured compares it by plain string
            // equality, so both must use the same quoting.
            SSID = wifi.ssid
            if (TextUtils.isEmpty(pwd)) {//开放网络
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }


            // Upper-casing lets "wpa2-psk" and "WPA2-PSK" match the same checks; null capabilities
            // leave only the open-network key setting above.
            var type = wifi.capabilities?.uppercase(Locale.getDefault())
            if (type != null) {

                if (type.contains("WEP")) {            //WEP网络设置

                    // The password goes into key slot 0 wrapped in quotes, which marks it as an
                    // ASCII key rather than hex.
                    config.wepKeys[0] = "\"" + pwd + "\""
                    //隐藏的SSID设置
                    config.hiddenSSID = true
                    //配置关于AuthAlgorithm字段
                    config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                    //配置关于GroupCiphers字段
                    config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                    config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                    config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                    config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    //配置关于KeyManagement字段
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    //配置关于wepTxKeyIndex字段。
                    config.wepTxKeyIndex = 0

                }

                // This check does not exclude the WEP branch, so a string naming both gets both
                // sets of flags; any string containing WPA, including WPA2 variants, takes this
                // branch.
                if (type.contains("WPA") or type.contains("WPA2")) {     //WPA网络设置

                    config.preSharedKey = "\"" + pwd + "\""
                    //隐藏的SSID设置
                    config.hiddenSSID = true
                    //配置关于AuthAlgorithm字段
                    config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                    //配置关于GroupCiphers字段
                    config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                    config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    //配置关于KeyManagement字段
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                    //配置关于PairwiseCiphers字段
                    config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                    config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                    //配置关于Status字段
                    config.status = WifiConfiguration.Status.ENABLED
                }



            }
        }
        return config
    }

    fun findConfigured(manager: WifiManager, wifi: YYDSWifiInfoBean): WifiConfiguration? {
        var config: WifiConfiguration? = null
        // Returns the first saved network whose SSID equals the bean's ssid exactly, or null when
        // none match.
        for (cfg in manager.configuredNetworks) {
            if (cfg.SSID == wifi.ssid) {
                config = cfg
                break
            }
        }

        return config
    }

}
