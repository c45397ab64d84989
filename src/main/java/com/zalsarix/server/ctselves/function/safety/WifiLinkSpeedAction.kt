/*
 * Appends the current Wi-Fi link speed, formatted through a string resource, to a shared list of
 * text lines when invoked.
 */
package com.zalsarix.server.ctselves.function.safety

import android.content.Context
import android.net.wifi.WifiInfo
import com.lightningandroid.server.ctslink.R

internal class WifiLinkSpeedAction(
    private val connectionWifi: WifiInfo,
    private val result: MutableList<String>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        result.add(
            context.getString(
                R.string.app_safety_info_wifi_link_speed, Math.max(
                    connectionWifi.linkSpeed,
                    0
                )
            )
        )
    }

}
