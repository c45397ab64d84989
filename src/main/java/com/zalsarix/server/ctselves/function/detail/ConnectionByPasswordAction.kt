/*
 * Wraps a view model and a password as a no-argument function that connects the view model's
 * linked network with that password when invoked.
 */
package com.zalsarix.server.ctselves.function.detail

import app.wifi.input.PasswordViewModel as YYDSInputDialogViewModel

class ConnectionByPasswordAction(
    private val viewModel: YYDSInputDialogViewModel,
    private val password: String
) : () -> Unit {
    override fun invoke() {
        viewModel.wifiManager.connectByPassword(
            viewModel.linkedWifi,
            password
        )
    }
}
