/*
 * Runs a Wi-Fi speed test screen whose start and stop are driven by the view model's `uploading`
 * flag. Tapping the title toggles that flag. The observer then starts the check with the Lottie
 * animation helper, or stops it and resets every result to its default state. On load, the screen
 * checks that the active network is Wi-Fi; if it is, it labels the screen with the matching
 * scanned network's SSID and signal icon. The companion opens the page with an analytics event and
 * draws each result view's default, loading or measured state.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.analytics.EventTracker
import frame.base.app.arch.mvvm.core.ResultContextProvider
import wifiapp.main.module.core.common.ui.ResultStateHelper
import app.log.LogRouter
import app.network.upload.NetworkSpeedViewModel
import unnamed.VelocityResultConsumer
import unnamed.WifiVelocityConsumer
import app.ui.binding.AbstractErrorBinding
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import file.sort.hide
import file.sort.launchActivity
import file.sort.show
import org.json.JSONException
import org.json.JSONObject

class YYDSWifiVelocityActivity :
    YYDSBaseTaskRunActivity<NetworkSpeedViewModel, AbstractErrorBinding>() {
    @JvmField var resultState: ResultStateHelper? = null

    /** Flipped each time the finished test opens the result page. */
    @JvmField
    var finishFlag = 0

    /**
     * Supplies the fixed source string "speed_test_page" to the base activity through
     * createSourceProvider.
     */
    class SpeedTestPageName :
        YYDSBaseTaskRunActivity.SourceProvider {
        override fun getSource(): String {
            return "speed_test_page"
        }
    }

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return SpeedTestPageName()
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException,
     * and onBottomStateChange reads it on every flag change.
     */
    lateinit var mAnimHelper: YYDSWifiAnimHelper

    override fun getViewModelClass(): Class<NetworkSpeedViewModel> {
        return NetworkSpeedViewModel::class.java
    }

    override fun initExtra() {
        binding.titleText
            .setOnClickListener {
                // A null flag counts as stopped, so the first tap sets it to true and logs the
                // start event. A tap while it is true sets it to false without logging.
                val uploadingValue = viewModel
                    .uploading
                    .value
                if (uploadingValue != true) {
                    // start click.
                    EventTracker.track("event_speed_test_start_click")
                }
                viewModel
                    .uploading
                    .value = uploadingValue != true
            }
    }

    /**
     * 绑定到ViewModel上设置更新监听
     */
    override fun bindViewModel(vm: NetworkSpeedViewModel) {
        // LiveData also delivers the current value when the observer becomes active, so an
        // existing flag value reaches onBottomStateChange immediately.
        vm
            .uploading
            .observe(this, ::onBottomStateChange)
        vm
            .finished
            .observe(this, WifiVelocityConsumer(0, this))
        // All three result streams render into the same header layout; the first constructor
        // argument, 0, 1 or 2, tells the consumers apart.
        binding.headerLayout.let {
            viewModel
                .resultItem
                .observe(this, VelocityResultConsumer(0, it, this))
            viewModel
                .uploadResult
                .observe(this, VelocityResultConsumer(1, it, this))
            viewModel
                .failureItem
                .observe(this, VelocityResultConsumer(2, it, this))
        }
        viewModel
            .showRetry
            .observe(this, WifiVelocityConsumer(1, this))
    }

    private fun onBottomStateChange(start: Boolean) {
        if (start) {
            //开始动画
            LogRouter.debug("onBottomStateChange::开始动画")
            // The animation helper is handed to the view model so the running check can drive it.
            viewModel.startCheck(mAnimHelper)
        } else {
            //暂停动画
            LogRouter.debug("onBottomStateChange::停止动画")
            viewModel.stopCheck()
            // Stopping restores the start label and posts state 0 to all three results, which
            // renderState shows as the default text. postValue applies these on a later
            // main-thread pass, not immediately.
            viewModel.startTextRes.value = R.string.app_network_velocity_bottom_start
            viewModel.resultItem.postValue(NetworkSpeedViewModel.ResultItem(0))
            viewModel.uploadResult.postValue(NetworkSpeedViewModel.ResultItem(0))
            viewModel.failureItem.postValue(NetworkSpeedViewModel.ResultItem(0))
            mAnimHelper.endCheck {}
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        mAnimHelper = YYDSWifiAnimHelper(binding.lottie)
        // Registering the helper as a lifecycle observer lets it receive this activity's lifecycle
        // events.
        lifecycle.addObserver(mAnimHelper)
        //速度检测UI页展示日志
        EventTracker.track("event_speed_test_page_show")
    }

    override fun loadDataAtOnce() {
        val viewModel = viewModel
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later, the transport of the active network's capabilities is checked.
        // Older releases use the deprecated NetworkInfo, which must also be connected. No active
        // network means not Wi-Fi.
        val isWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val info = cm.activeNetworkInfo
            info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
        }
        // Without Wi-Fi, the test is marked finished and the SSID lookup is skipped.
        if (!isWifi) {
            viewModel.markFinished()
            return
        }
        val info = YYDSWifiManager.get().manager.connectionInfo
        val connectedSSID = info.ssid
        val ipAddress = YYDSWifiManager.get().manager.connectionInfo.ipAddress
        var connectedBean: YYDSWifiInfoBean? = null
        // Takes the first scanned bean whose SSID equals the connection's SSID. An IP address of 0
        // rejects every bean, so no label is set.
        for (bean in YYDSWifiManager.get().beans) {
            if (TextUtils.equals(connectedSSID, bean.ssid) && ipAddress != 0) {
                connectedBean = bean
                break
            }
        }
        // When nothing matched, the status text and icon keep their previous values.
        connectedBean?.let {
            viewModel.statusText.value = it.ssid
            // Levels 3, 2 and 1 map to the b, c and d icons, and any other level maps to a. For
            // example, an encrypted network at level 2 gets wifi_lock_c, and an open one at level
            // 5 gets wifi_a.
            viewModel.iconRes.value = if (it.isEncrypt) {
                when (it.level) {
                    3 -> R.drawable.wifi_lock_b
                    2 -> R.drawable.wifi_lock_c
                    1 -> R.drawable.wifi_lock_d
                    else -> R.drawable.wifi_lock_a
                }
            } else {
                when (it.level) {
                    3 -> R.drawable.wifi_b
                    2 -> R.drawable.wifi_c
                    1 -> R.drawable.wifi_d
                    else -> R.drawable.wifi_a
                }
            }
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_wifi_velocity
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Opens the speed test page and logs where it was opened from.
         */
        @JvmStatic
        fun launchWithLocation(provider: ResultContextProvider, location: String) {
            // With a null context, neither the launch nor the click event happens.
            provider.context?.let {
                provider.launchActivity(Intent(it, YYDSWifiVelocityActivity::class.java))
                val params = JSONObject()
                // A JSON error is only printed, and the event is still sent, possibly without the
                // location.
                try {
                    params.putOpt("location", location)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                EventTracker.trackEvent("event_speed_test_click", params)
            }
        }

        /**
         * State 0 shows the default text, 1 the loading spinner, 2 the measured value.
         */
        @JvmStatic
        fun renderState(
            activity: YYDSWifiVelocityActivity,
            container: YYDSNetworkVelocityResultView,
            result: NetworkSpeedViewModel.ResultItem
        ) {
            // States other than 0, 1 and 2 leave the view untouched.
            when (result.state) {
                0 -> {
                    container.mBinding.tvGrade.hide()
                    container.mBinding.tvDef.show()
                    container.mBinding.ivLoading.hide()
                    container.mBinding.ivLoading.clearAnimation()
                }
                1 -> {
                    // The loading animation is created once per container and reused on later
                    // loading states.
                    if (container.loadingAnimation == null) {
                        container.loadingAnimation =
                            AnimationUtils.loadAnimation(
                                container.context,
                                R.anim.app_network_velocity_result_view_loading
                            )
                        container.loadingAnimation?.interpolator = LinearInterpolator()
                    }
                    container.mBinding.tvGrade.hide()
                    container.mBinding.tvDef.hide()
                    container.mBinding.ivLoading.show()
                    container.mBinding.ivLoading.startAnimation(container.loadingAnimation)
                }
                2 -> {
                    // A missing value is shown as 0.0.
                    container.setValue(result.value ?: 0.0F)
                }
            }
        }
    }
}
