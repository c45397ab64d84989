/*
 * Holds the speed test page's LiveData: header texts and icon, one ResultItem per stage, and the
 * flags the page watches. The running stage's coroutine Job is kept so stopCheck can cancel it,
 * and one OkHttpClient in the companion is shared by every instance.
 */
package app.network.upload

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import com.lightningandroid.server.ctslink.R
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient

/**
 * The speed test page's state (the screen names it YYDSWifiVelocityViewModel). The three stages
 * (startCheckPing, startCheckDownload, startCheckUpload) post their rows here: resultItem is the
 * ping, uploadResult the download and failureItem the upload.
 */
class NetworkSpeedViewModel : BaseViewModel() {

    /** The running stage; a new stage replaces the one before it. */
    var uploadJob: Job? = null

    @JvmField
    val loadingTextRes = MutableLiveData(R.string.app_network_velocity_loading_des_ping)

    @JvmField
    val startTextRes = MutableLiveData(R.string.app_network_velocity_bottom_start)

    /**
     * iconRes and statusText start empty, so observers see nothing until a stage posts a value.
     */
    @JvmField
    val iconRes = MutableLiveData<Int>()

    @JvmField
    val statusText = MutableLiveData<String>()

    /** The loading text's visibility: hidden until the ping stage starts. */
    @JvmField
    val speedState = MutableLiveData(View.INVISIBLE)

    @JvmField
    val resultItem = MutableLiveData<ResultItem>()

    @JvmField
    val uploadResult = MutableLiveData<ResultItem>()

    @JvmField
    val failureItem = MutableLiveData<ResultItem>()

    /** True once all three stages have a figure. */
    @JvmField
    val showRetry = MutableLiveData<Boolean>()

    /** True while a test runs; the page's title click toggles it. */
    @JvmField
    val uploading = MutableLiveData<Boolean>()

    /** True when the page can't measure (no WiFi). */
    @JvmField
    val finished = MutableLiveData<Boolean>()

    /** One result row: state 0 shows the default text, 1 the loading spinner, 2 the value. */
    class ResultItem(@JvmField var state: Int) {
        @JvmField
        var value: Float? = null
    }

    /**
     * A stage that measured nothing: its row goes back to the default text and the test stops, so
     * the page returns to its start state.
     */
    fun resetState(item: MutableLiveData<ResultItem>) {
        // postValue lets a stage call this from a background coroutine. The row gets a fresh
        // ResultItem whose value is null.
        item.postValue(ResultItem(0))
        uploading.postValue(false)
    }

    fun stopCheck() {
        // Cancels first, then clears, so the field never keeps a cancelled Job. The setValue below
        // needs the main thread, unlike resetState.
        uploadJob?.cancel()
        uploadJob = null
        speedState.value = View.INVISIBLE
    }

    fun markFinished() {
        finished.value = true
    }

    companion object {
        /**
         * Created once per process, so all tests share its connection pool and threads.
         */
        val httpClient: OkHttpClient = OkHttpClient()
    }
}
