/*
 * Measures download speed on the IO dispatcher. The URL is a random entry of key_download_list, or
 * else the backup URL, or else a fixed default. It streams the response for up to ten seconds and
 * counts the bytes. The count becomes MiB per second with one decimal, which is posted to
 * uploadResult, and a non-zero value then runs finish on the main thread.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.text.TextUtils
import com.lightningandroid.server.ctslink.R
import core.common.base.util.task.sort.execute
import app.network.upload.NetworkSpeedViewModel
import app.policy.PolicyManager
import app.policy.prefs.PolicyPage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.internal.closeQuietly

fun NetworkSpeedViewModel.startCheckDownload(
    scope: CoroutineScope,
    finish: () -> Unit
) = scope.launch(Dispatchers.IO) {
    loadingTextRes.postValue(R.string.app_network_velocity_loading_des_download)
    // Posted at once with state 1, and the same object is posted again with state 2 at the end.
    val result = NetworkSpeedViewModel.ResultItem(1)
    uploadResult.postValue(result)

    val duration = TimeUnit.SECONDS.toMillis(10)

    val preferences =
        PolicyManager.getInstance().getPreferences("page_default") as PolicyPage
    val urlLists = preferences.getStringArray("key_download_list", emptyArray())
    val backUrl = preferences.getString("key_backup_download_url", "")
    // The backup URL is only used when the policy list is empty
    val url = if (urlLists.isNotEmpty()) {
        if (urlLists.size == 1) {
            urlLists[0]
        } else {
            urlLists[Random.nextInt(0, urlLists.size)]
        }
    } else {
        backUrl
    }
    val checkUrl = if (TextUtils.isEmpty(url)) {
        "https://cdn.velocity.example/app/wifispeedtest"
    } else {
        url
    }

    val start = System.currentTimeMillis()

    val request = Request.Builder()
        .tag("download")
        .url(checkUrl!!)
        .method("GET", null)
        .build()
    val call = NetworkSpeedViewModel.httpClient.newCall(request)
    var totalSize = 0L
    execute(action = {
        val response = call.execute()
        val bytes = ByteArray(8192)
        val inputStream = response.body?.byteStream()
        while (inputStream != null && System.currentTimeMillis() - start <= duration) {
            val read = inputStream.read(bytes)
            if (read <= 0) {
                break
            }
            totalSize += read
        }
        response.closeQuietly()
    })
    val end = System.currentTimeMillis()
    val fl = totalSize / 1024f / 1024f
    // Locale.US keeps a dot as the decimal separator so toFloat can parse the text, and
    // coerceAtLeast(1) avoids dividing by zero milliseconds. Example: 52,428,800 bytes in 10,000
    // ms is 50 MiB, and 50 * 1000 / 10000 = 5.0.
    val amount = (DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(fl * 1_000f / (end - start).coerceAtLeast(1))).toFloat()

    if (!isActive) return@launch

    result.apply {
        value = amount
        state = 2
    }
    // A zero speed calls resetState and never calls finish, so the upload phase does not start.
    if (result.value == 0f) {
        resetState(uploadResult)
    } else {
        uploadResult.postValue(result)
        withContext(Dispatchers.Main) {
            finish()
        }
    }
}
