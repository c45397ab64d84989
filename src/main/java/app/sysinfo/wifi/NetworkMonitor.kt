/*
 * Watches connectivity through a ConnectivityManager.NetworkCallback and pushes a coarse
 * NetWorkState to every registered listener. When a network becomes available, the callback
 * re-reads the active network and classifies it as cellular, Wi-Fi or none; when a network is
 * lost, it reports NONE directly. application must be assigned before the callback fires, because
 * each lookup dereferences it with !!. The callback object is exposed for registration elsewhere
 * and does not register itself.
 */
package app.sysinfo.wifi

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.zalsarix.server.ctselves.utils.wifi.NetWorkState
import java.util.ArrayList
import java.util.HashMap

object NetworkMonitor {


    /**
     * Source of system services; it is null until set, and callbacks or state lookups before that
     * throw.
     */
    var application: Application? = null

    /**
     * Listeners are notified in the order they were added.
     */
    val listeners = ArrayList<NetStateListener>()
    private val listenerMap =HashMap<Any,Any>()


    val callback = object : ConnectivityManager.NetworkCallback() {
        // The state is read from the active network, not from the network passed in, so it
        // reflects whichever network the system currently uses.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val netWorkManager = application!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netWorkState = getNetWorkState(netWorkManager)
            notifyListeners(netWorkState)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            // NONE is reported for any lost network, even if another network is still active.
            notifyListeners(NetWorkState.NONE)
        }

        override fun onUnavailable() {
            super.onUnavailable()
        }
    }

    private fun notifyListeners(netWorkState: NetWorkState) {
        listeners.forEach {
            it.onNetStateChanged(netWorkState)
        }
    }



    private fun getNetWorkState(netWorkManager: ConnectivityManager): NetWorkState {
        // From API 23, activeNetwork and per-network capabilities are used; older versions fall
        // back to the NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (netWorkManager.activeNetwork == null) {
                    return NetWorkState.NONE
                }
                val networkCapabilities =
                    netWorkManager.getNetworkCapabilities(netWorkManager.activeNetwork)
                if (networkCapabilities != null) {
                    // Cellular is checked first, so a network reporting both transports is
                    // classified as CELLULAR; other transports, such as Ethernet, end at NONE
                    // below.
                    when {
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) -> {
                            return NetWorkState.CELLULAR
                        }
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) -> {
                            return NetWorkState.WIFI
                        }
                    }
                }
            } catch (error: NoSuchMethodError) {
                error.printStackTrace()
                val networkCapabilities =
                    (application!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo ?: return NetWorkState.NONE
                return when {
                    networkCapabilities.type == ConnectivityManager.TYPE_WIFI -> {
                        NetWorkState.WIFI
                    }
                    networkCapabilities.type == ConnectivityManager.TYPE_MOBILE -> {
                        NetWorkState.CELLULAR
                    }
                    else -> NetWorkState.NONE
                }
            }
            return NetWorkState.NONE
        } else {
            // With no active NetworkInfo the result is NONE; only TYPE_WIFI and TYPE_MOBILE map to
            // a connected state.
            val networkCapabilities =
                (application!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo ?: return NetWorkState.NONE
            return when {
                networkCapabilities.type == ConnectivityManager.TYPE_WIFI -> {
                    NetWorkState.WIFI
                }
                networkCapabilities.type == ConnectivityManager.TYPE_MOBILE -> {
                    NetWorkState.CELLULAR
                }
                else -> NetWorkState.NONE
            }
        }
    }
}
