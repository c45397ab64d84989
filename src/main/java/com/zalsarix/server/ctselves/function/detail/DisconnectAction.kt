/*
 * Wraps disconnecting the device's current Wi-Fi network as a no-argument function.
 */
package com.zalsarix.server.ctselves.function.detail

internal class DisconnectAction constructor(private val model: YYDSWifiDetailViewModel) :
    () -> Unit {
    override fun invoke() {
        model.wifiManager.manager.disconnect()
    }
}
