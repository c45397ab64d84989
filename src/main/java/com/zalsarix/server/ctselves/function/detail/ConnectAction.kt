/*
 * Wraps connecting to the model's shown network as a no-argument function.
 */
package com.zalsarix.server.ctselves.function.detail

internal class ConnectAction constructor(private val model: YYDSWifiDetailViewModel) :
    () -> Unit {
    override fun invoke() {
        model.wifiManager.connect(model.currentWifi.value)
    }
}
