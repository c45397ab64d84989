/*
 * Hosts the home screen: a Wi-Fi list, a refresh control, shortcut buttons and a cleaning hint
 * bubble, all driven by a view model whose live data feeds the observers registered in initView.
 * onResume and saveWifiInfo pass a computed score through the shared ScoreCache fields:
 * saveWifiInfo stores a score with scoreReady false, and each onResume reads it and then clears
 * it. The companion's JvmStatic wrappers let outside helpers reach the binding and several
 * instance actions through static calls. Teardown in onDestroy cancels the refresh job, closes the
 * dialog and releases the presenter.
 */
package app.home.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.log.LogRouter
import app.ui.binding.AbstractHomeBinding
import app.wifi.input.HomePresenter
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.BaseFragment
import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import file.sort.cancelJob
import file.sort.isLocationEnabled
import file.sort.requireAppContext
import file.sort.setClickEffect
import kotlinx.coroutines.Job
import system.meminfo.PreferenceHelper
import unnamed.HomeClickListener
import unnamed.LayoutMeasureListener
import kotlin.math.abs

class HomeFragment : BaseFragment<WifiViewModel, AbstractHomeBinding>() {

    override fun getViewModelClass() = WifiViewModel::class.java

    @JvmField var wifiAdapter: WifiListAdapter? = null

    @JvmField var loadingDialog: LoadingDialog? = null

    @JvmField var presenter: HomePresenter? = null

    /**
     * Passed unchanged to the safety screen by openSafetyOpt; this file never assigns it.
     */
    @JvmField var lastConnectedWifi: YYDSWifiInfoBean? = null

    /**
     * Stays null until set from outside, and the offset getters return -2 while it is null.
     */
    @JvmField
    var contentTopMargin: Int? = null

    @JvmField
    var functionBgTopMargin: Int? = null

    /**
     * Cancelled in onDestroy so no refresh keeps running after the fragment is gone.
     */
    @JvmField
    var autoRefreshJob: Job? = null

    /**
     * Lets onResume skip its refresh the first time, because initView has already started one.
     */
    var firstResume = true

    companion object {

        const val STATE_INIT = 0

        const val REQUEST_CODE = 0

        @JvmStatic
        fun bindingOf(fragment: HomeFragment): AbstractHomeBinding = fragment.binding

        @JvmStatic
        fun hideConnectingState(fragment: HomeFragment) = fragment.hideConnectingState()

        @JvmStatic
        fun openSafetyOpt(fragment: HomeFragment) = fragment.openSafetyOpt()

        @JvmStatic
        fun requestLocationPermission(fragment: HomeFragment) = fragment.requestLocationPermission()
    }

    override fun getLayoutId() = R.layout.fragment_home_layouts

    /**
     * The adapter and layout manager are built only while a context exists, so with no context
     * wifiAdapter stays null and the later listener assignment is skipped through the safe call.
     */
    override fun initView() {
        val ctx = context
        if (ctx != null) {
            wifiAdapter = WifiListAdapter(ctx)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                ctx,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.adapter = wifiAdapter
        }
        loadingDialog = LoadingDialog(requireActivity())
        viewModel.wifiResultData.observe(this, WifiStateObserver(this))
        viewModel.scoreData.observe(this, WifiStateTextObserver(this))
        viewModel.connectionStateData.observe(this, ConnectionStateObserver(this))
        binding.rlList.setOnApplyWindowInsetsListener(TopInsetsListener(this))
        binding.smartRefresh.setOnRefreshListener(WifiRefreshListener(this))
        wifiAdapter?.listener = WifiItemActionHandler(this)
        binding.noLocationButton.setOnClickListener(HomeClickListener(6, this))
        setClickEffect(binding.ivSetting)
        setClickEffect(binding.bubbleView)
        setClickEffect(binding.networkCheck)

        setClickEffect(binding.tvVideoCameraCheck)
        setClickEffect(binding.tvSignalEnhancement)
        setClickEffect(binding.tvNetworkSpeedTest)
        setClickEffect(binding.actionText)
        setClickEffect(binding.noLocationButton)
        binding.ivSetting.setOnClickListener(HomeClickListener(0, this))
        binding.bubbleView.setOnClickListener(HomeClickListener(1, this))
        binding.networkCheck.setOnClickListener(HomeClickListener(2, this))

        binding.tvVideoCameraCheck.setOnClickListener(HomeClickListener(3, this))
        binding.tvSignalEnhancement.setOnClickListener(HomeClickListener(4, this))
        binding.tvNetworkSpeedTest.setOnClickListener(HomeClickListener(5, this))
        binding.topBgLayout.viewTreeObserver.addOnDrawListener(LayoutMeasureListener(0, this))
        binding.topFunctionBg.viewTreeObserver.addOnDrawListener(LayoutMeasureListener(1, this))

        // 清理圆球展示逻辑
        val prefs = PreferenceHelper.getPreferences()
        // Two separate timestamps drive a daily hint and an hourly hint; on first run both read 0,
        // so the daily branch fires.
        val lastCleanWarnTime = PreferenceHelper.getLong("CLEAN_WARN_TIME", 0L)
        val lastCleanWarnHour = PreferenceHelper.getLong("CLEAN_WARN_TIME_HOUR", 0L)
        val now = System.currentTimeMillis()
        // abs also catches a clock set backward. Example: the daily mark is 5 hours old and the
        // hourly mark is 2 hours old, so the first test fails, the second passes, and the "long
        // time" hint shows.
        if (abs(now - lastCleanWarnTime) > 24 * 3600 * 1000) {
            PreferenceHelper.putLong("CLEAN_WARN_TIME", now)
            binding.cleanHintText.text = getString(R.string.find_over_2gb_garbage)
            binding.bubbleView.setImageResource(R.mipmap.ic_warn)
            binding.cleanHintText.visibility = View.VISIBLE
        } else if (abs(now - lastCleanWarnHour) > 3600 * 1000) {
            PreferenceHelper.putLong("CLEAN_WARN_TIME_HOUR", now)
            binding.cleanHintText.text = getString(R.string.long_time_no_clean)
            binding.bubbleView.setImageResource(R.mipmap.ic_warn)
            binding.cleanHintText.visibility = View.VISIBLE
        } else {
            resetCleanIcon()
        }

        // The context must be set before checkConnection and refreshWifiState run, since both are
        // called right after it.
        viewModel.context = requireAppContext()
        viewModel.checkConnection()
        logEvent("start init wifi.")
        viewModel.refreshWifiState()
        EventTracker.instance.trackWithProperty(
            "event_home_show",
            null as String?,
            null as String?
        )
        logEvent("initView.")
    }

    fun openSafetyOpt() {
        // Caches the current score before leaving, so the next onResume finds a non-null score and
        // skips its full refresh.
        saveWifiInfo()
        YYDSSafetyOptActivity.start(this, lastConnectedWifi, "home", 0)
    }

    /**
     * Opens the location settings when location is off, otherwise asks for the
     * location permission (together with the phone state one when it needs a rationale).
     */
    fun requestLocationPermission() {
        // With location services off, no permission request can help, so the user is sent to the
        // system location settings instead.
        if (!isLocationEnabled(requireAppContext())) {
            val appContext = requireAppContext()
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because this starts from the application
                // context, not an activity; the catch keeps a device without that settings screen
                // from crashing.
                appContext.startActivity(
                    Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            val locationTip = getString(R.string.location_permission)
            val locationAndPhoneTip = getString(R.string.location_and_phone_permission)
            // Returns without asking when the fragment is detached, because the rationale checks
            // need an activity.
            val hostActivity = activity ?: return
            if (ContextCompat.checkSelfPermission(
                    requireAppContext(),
                    "android.permission.READ_PHONE_STATE"
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(
                    hostActivity,
                    "android.permission.READ_PHONE_STATE"
                )
            ) {
                // Read before the request is made, since the rationale answer can change once the
                // dialog is shown; false here means the location prompt was never shown or was
                // refused with "don't ask again".
                val locationNeverAsk = !ActivityCompat.shouldShowRequestPermissionRationale(
                    hostActivity,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
                OneKeyApplyPermissionActivity.requestPermission(
                    requireAppContext(),
                    "android.permission.ACCESS_FINE_LOCATION",
                    locationAndPhoneTip,
                    null,
                    PhonePermissionCallback(this, locationNeverAsk)
                )
            } else {
                OneKeyApplyPermissionActivity.requestPermission(
                    requireAppContext(),
                    "android.permission.ACCESS_FINE_LOCATION",
                    locationTip,
                    null,
                    SilentPermissionCallback()
                )
            }
        }
    }

    fun saveWifiInfo() {
        // scoreReady is cleared, so onResume will not push this score into the view model unless
        // something sets the flag to true first.
        ScoreCache.lastScore = viewModel.calculateScore(false)
        ScoreCache.scoreReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        autoRefreshJob?.cancelJob()
        loadingDialog?.dismiss()
        presenter?.release()
    }

    /**
     * Screen height minus the measured top margin, e.g. 2400 px - 600 = 1800; the !! throws if the
     * fragment is detached.
     */
    fun getBottomHeightOffset(): Int {
        return contentTopMargin?.run {
            val h = context!!.resources.displayMetrics.heightPixels
            h - this
        } ?: -2
    }

    fun getTopHeightOffset(): Int {
        // When the function background is not visible, the content margin is used in its place.
        if (binding.topFunctionBg.visibility != View.VISIBLE) {
            return getBottomHeightOffset()
        }
        return functionBgTopMargin?.run {
            val h = context!!.resources.displayMetrics.heightPixels

            h - this
        } ?: -2
    }


    override fun onResume() {
        super.onResume()
        logEvent("onResume.")
        // Later resumes refresh only when no score is cached, for example after returning from a
        // screen that did not call saveWifiInfo.
        if (!firstResume && ScoreCache.lastScore == null) {
            logEvent("start init wifi.")
            viewModel.refreshWifiState()
        }
        firstResume = false
        // A cached score reaches the view model only when it is marked ready; in both cases the
        // cache is cleared below, so each value is used by at most one resume.
        if (ScoreCache.lastScore != null && ScoreCache.scoreReady) {
            viewModel._score.value = ScoreCache.lastScore!!
        }
        ScoreCache.lastScore = null
        ScoreCache.scoreReady = false
    }

    fun hideConnectingState() {
        // Closes the dialog and hides the animation together, so both connecting indicators go
        // away at once.
        loadingDialog?.dismiss()
        binding.connectingAnim.visibility = View.GONE
    }

    fun resetCleanIcon() {
        binding.bubbleView.setImageResource(R.drawable.ic_home_clean)
        binding.cleanHintText.visibility = View.GONE
    }


    /**
     * Prefixes the message with the fully qualified class name so these log lines can be told
     * apart.
     */
    fun logEvent(msg: String) {
        LogRouter.debug(
            "${HomeFragment::class.java.name}->$msg"
        )
    }

}
