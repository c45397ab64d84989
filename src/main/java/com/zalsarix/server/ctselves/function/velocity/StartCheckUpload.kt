/*
 * Measures upload speed on the IO dispatcher by POSTing an UploadRequestBody to the policy's
 * key_upload_url, or to a fixed default when that is empty. After the call, the body's
 * bytesWritten and startTime give MiB per second with one decimal, which is posted to failureItem
 * with state 2. Failures inside the call go to UploadErrorHandler. A zero result resets
 * failureItem instead of calling finish.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.text.TextUtils
import app.log.LogRouter
import com.lightningandroid.server.ctslink.R
import core.common.base.util.task.sort.execute
import app.network.upload.NetworkSpeedViewModel
import app.policy.PolicyManager
import app.policy.prefs.PolicyPage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.internal.closeQuietly

fun NetworkSpeedViewModel.startCheckUpload(
    scope: CoroutineScope,
    finish: () -> Unit
) = scope.launch(Dispatchers.IO) {
    loadingTextRes.postValue(R.string.app_network_velocity_loading_des_upload)
    val result = NetworkSpeedViewModel.ResultItem(1)
    // Posted with state 1 at once, so observers see the upload as running.
    failureItem.postValue(result)

    val preferences =
        PolicyManager.getInstance().getPreferences("page_default") as PolicyPage
    var checkUrl = preferences.getString("key_upload_url", "") as String
    if (TextUtils.isEmpty(checkUrl)) {
        checkUrl = "https://cmapi.velocity.example/wifi/upload"
    }

    LogRouter.debug("upload::start")
    val requestBody = UploadRequestBody()
    val request = Request.Builder()
        .url(checkUrl)
        .tag("upload")
        .method("POST", requestBody)
        .build()
    val call = NetworkSpeedViewModel.httpClient.newCall(request)
    execute(action = {
        LogRouter.debug("upload::execute")
        val response = call.execute()
        LogRouter.debug("upload::closeQuietly")
        response.body?.run {
            closeQuietly()
        }
    }, errorHandler = UploadErrorHandler)

    LogRouter.debug("upload::getAverage")
    // Elapsed time is counted from requestBody.startTime, not from a start taken in this function.
    val end = System.currentTimeMillis()
    val fl = requestBody.bytesWritten / 1024f / 1024f
    // Example: 10,485,760 bytes written over 4,000 ms is 10 MiB, and 10 * 1000 / 4000 = 2.5.
    val amount =
        (DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(fl * 1_000f / (end - requestBody.startTime).coerceAtLeast(1))).toFloat()


    if (!isActive) return@launch

    result.apply {
        value = amount
        state = 2
    }
    // A zero result skips finish, so StartCheckAction never posts showRetry.
    if (result.value == 0f) {
        resetState(failureItem)
    } else {
        failureItem.postValue(result)
        withContext(Dispatchers.Main) {
            finish()
        }
    }
}
