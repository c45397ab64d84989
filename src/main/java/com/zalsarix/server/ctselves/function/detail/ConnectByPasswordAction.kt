/*
 * Wraps a password connect to the model's shown network as a no-argument function, with the
 * password fixed at construction.
 */
package com.zalsarix.server.ctselves.function.detail

internal class ConnectByPasswordAction constructor(
    private val model: YYDSWifiDetailViewModel, private val password: String
) : () -> Unit {
    override fun invoke() {
        model.wifiManager.connectByPassword(model.currentWifi.value, password)
    }
}
