/*
 * Stores the time of the last connection to each network in a private preferences file, keyed by
 * SSID, so two networks with the same SSID share one entry. Each save overwrites the earlier value
 * with the current wall-clock time in milliseconds.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Context
import android.content.SharedPreferences
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean

// When the device last connected to each network: the manager writes it on CONNECTED, the detail
// screen reads it for its "recently connected" hint.

fun getConnectPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("wifi_connect_time", Context.MODE_PRIVATE)

/** One key per network, by its quoted SSID. */
fun getConnectTimeKey(bean: YYDSWifiInfoBean): String = "connect_time_" + bean.ssid

/** Records now as the connect time of [bean]. */
fun saveConnectTime(context: Context, bean: YYDSWifiInfoBean) {
    // apply updates the in-memory preferences at once and writes the file in the background.
    getConnectPreferences(context).edit().putLong(getConnectTimeKey(bean), System.currentTimeMillis()).apply()
}
