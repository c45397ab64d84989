/*
 * Begins a speed test. It sets the button text to stop, starts the animation and launches the ping
 * stage in the view model's scope, so clearing the view model cancels the running stage.
 */
package com.zalsarix.server.ctselves.function.velocity

import androidx.lifecycle.viewModelScope
import app.network.upload.NetworkSpeedViewModel
import com.lightningandroid.server.ctslink.R

/**
 * Starts a test from the page's title click: the title turns into the stop button, the animation
 * plays and the ping stage runs; StartCheckAction chains download and upload after it.
 */
fun NetworkSpeedViewModel.startCheck(helper: YYDSWifiAnimHelper) {
    startTextRes.value = R.string.app_network_velocity_bottom_stop
    helper.startCheck()
    uploadJob = startCheckPing(viewModelScope, StartCheckAction(this, helper))
}
