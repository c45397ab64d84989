/*
 * Measures ping latency on the IO dispatcher by running a ping command, reading all of its output
 * and parsing the first reported round-trip time. The value goes into resultItem with state 2. A
 * non-zero value triggers finish on the main thread, while zero resets the item and ends the
 * chain.
 */
package com.zalsarix.server.ctselves.function.velocity

import app.log.LogRouter
import com.lightningandroid.server.ctslink.R
import app.network.upload.NetworkSpeedViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun NetworkSpeedViewModel.startCheckPing(
    scope: CoroutineScope,
    finish: () -> Unit,
) = scope.launch(Dispatchers.IO) {
    LogRouter.debug("startCheckPing::post")

    val result = NetworkSpeedViewModel.ResultItem(1)

    loadingTextRes.postValue(R.string.app_network_velocity_loading_des_ping)
    speedState.postValue(0)
    resultItem.postValue(result)

    LogRouter.debug("velocity::startCheckPing::load")
    val runtime = Runtime.getRuntime()
    var value = 0f
    var reader: BufferedReader? = null
    try {
        // Sends three echo requests and collects all output into one string without separators.
        // The command and host are settings (system properties), by default the code's own.
        val process = runtime.exec(System.getProperty("ping.command", "/system/bin/ping -c 3") + " " + System.getProperty("ping.host", "www.baidu.com"))
        reader = BufferedReader(InputStreamReader(process.inputStream))
        val stringBuilder = StringBuilder()
        var line = reader.readLine()
        while (line != null) {
            stringBuilder.append(
                """
                $line
                """.trimIndent()
            )
            line = reader.readLine()
        }
        // If no reply line contains time=, value stays 0 and the item is reset below.
        if (stringBuilder.contains("time=")) {
            val index = stringBuilder.indexOf("time=")
            // Takes the number after the first "time=", up to the space: "time=23.4 ms" yields 23.4.
            value = stringBuilder.substring(index + 5).substringBefore(' ').toFloat()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            // Closing in finally releases the stream even after a failure, and an error while
            // closing is only printed.
            reader?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A cancelled job returns before it touches resultItem, which keeps the state 1 item posted at
    // the start.
    if (!isActive) return@launch

    LogRouter.debug("velocity::startCheckPing::load::$value")
    result.apply {
        state = 2
        this.value = value
    }
    if (result.value==0f){
        resetState(resultItem)
    } else {
        resultItem.postValue(result)
        withContext(Dispatchers.Main) {
            finish()
        }
    }
}
