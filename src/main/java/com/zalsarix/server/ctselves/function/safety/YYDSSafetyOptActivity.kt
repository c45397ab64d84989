/*
 * Runs the Wi-Fi safety check screen: it fills two cards from the network being checked, scores
 * the network when an item in the second card is tapped, and opens the result page a second later.
 * initView reads the network from the intent or the view model and builds a check list and an info
 * list. It publishes both to view-model LiveData, whose observers feed the adapters. The click
 * handler stores the score, switches the animation area to the grade, and posts
 * SafetyResultLauncher on mainHandler. onDestroy clears that handler, so a pending launch does not
 * run after the page is gone.
 */
package com.zalsarix.server.ctselves.function.safety

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.analytics.EventTracker.track
import app.common.base.BaseViewModel
import app.base.DataHolder
import frame.base.app.arch.mvvm.core.ResultContextProvider
import app.home.fragment.ScoreCache
import app.safety.SafeOptBean
import app.safety.SafetyItemObserver
import app.safety.SafetyListObserver
import app.safety.SafetyResultLauncher
import app.safety.SafetyStopObserver
import app.safety.WifiSafeViewModel
import app.ui.binding.AbstractSafetyBinding
import app.util.ScreenUtils.getMacAddress
import com.airbnb.lottie.LottieAnimationView
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import file.sort.gone
import file.sort.runInBackground
import file.sort.visible
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

class YYDSSafetyOptActivity : YYDSBaseTaskRunActivity<WifiSafeViewModel, AbstractSafetyBinding>() {
    private val safeAdapter = KSafeOptSafeAdapter()
    private val infoAdapter = KSafetyOptInfoAdapter()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Network being checked, taken from the intent extra or the view model; it stays null when
     * neither gives one.
     */
    private var wifiInfo: YYDSWifiInfoBean? = null
    private var source: String? = null
    private var dataHolder: DataHolder? = null
    override fun onDestroy() {
        super.onDestroy()
        // Drops the delayed SafetyResultLauncher if the page closes within the one-second delay
        // after a tap.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun getViewModelClass(): Class<WifiSafeViewModel> {
        return WifiSafeViewModel::class.java
    }

    override fun bindViewModel(vm: WifiSafeViewModel) {
        val wifiSafeViewModel: WifiSafeViewModel = vm as WifiSafeViewModel
        // SafetyStopObserver reacts to hasScanned, which initView sets directly through
        // markScanned when no network is found.
        wifiSafeViewModel.hasScanned.observe(this, SafetyStopObserver(this))
    }

    override fun initView() {
        val info: YYDSWifiInfoBean? = intent.getParcelableExtra("key_wifi_info")
        wifiInfo = if (info == null) viewModel.getCurrentWifiInfo() else info
        source = intent.getStringExtra("key_source")
        visible(binding.footerLayout)
        visible(binding.animationView)
        visible(binding.detailText)
        val secondCard: YYDSSafetyInfoGroupView = binding.secondInfoGroup
        secondCard.mBinding.recyclerView.adapter = safeAdapter
        // Clicks are ignored once either base-class check holds; otherwise markFinishAllowed is
        // called before any scoring takes place.
        secondCard.onItemClick = onItemClick@{
            if (isAutoFinishMatched() || isFinishAllowed()) {
                return@onItemClick
            }
            markFinishAllowed()
            val score = Ref.IntRef()
            val vm = viewModel
            val wifiInfo = wifiInfo
            if (wifiInfo != null) {
                // Score starts at 0 and is drawn from scoreRange only when a network is known. For
                // example, with no network and no cached score, 0 is shown and nothing is stored.
                score.element = WifiSafeViewModel.scoreRange.random(Random.Default)
            }

              // A positive cached score replaces the freshly generated one
              val lastScore = ScoreCache.lastScore
              if (lastScore != null && lastScore > 0) {
                 score.element = lastScore
                ScoreCache.scoreReady = true
             }
            // The score stored for this network is the one shown and passed to the result page.
            if (wifiInfo != null) {
                // Two keys are derived from the network: the time of the check goes under the
                // formatWifiDetail key and the score under the formatWifiInfo key.
                vm!!.getPreferences(this)
                    .edit()
                    .putLong(vm.formatWifiDetail(wifiInfo), System.currentTimeMillis())
                    .putInt(vm.formatWifiInfo(wifiInfo), score.element)
                    .commit()
            }

            showGrade(score.element)

            // The same IntRef that was stored and shown is handed to the launcher, which runs 1000
            // ms later so the grade is visible first.
            mainHandler!!.postDelayed(
                SafetyResultLauncher(this, score),
                1000L
            )
        }
        // The second card is wired with its adapter and click handler before SafetyGroupUtils.bind
        // runs; the first card follows the same order.
        SafetyGroupUtils.bind(secondCard)
        val firstCard: YYDSSafetyInfoGroupView = binding.firstInfoGroup
        firstCard.mBinding.recyclerView.adapter = infoAdapter
        SafetyGroupUtils.bind(firstCard)
        val bindingViewModel: WifiSafeViewModel = viewModel
        bindingViewModel.safeOptList.observe(
            this@YYDSSafetyOptActivity,
            SafetyListObserver(this@YYDSSafetyOptActivity)
        )
        bindingViewModel.contentList.observe(
            this@YYDSSafetyOptActivity,
            SafetyItemObserver(this@YYDSSafetyOptActivity)
        )
        // The view model is asked again here, so a network that appears after the earlier lookup
        // failed is still used.
        var wifiInfo = wifiInfo
        if (wifiInfo == null) {
            wifiInfo = bindingViewModel.getCurrentWifiInfo()
        }
        if (wifiInfo == null) {
            // With no network, the lists stay empty and the scan is marked done, which reaches
            // SafetyStopObserver.
            bindingViewModel.markScanned()
        } else {
            val stringArray: Array<String> =
                getResources().getStringArray(R.array.app_safety_safe)
            val safe = getString(R.string.app_safety_safe_item_state_content)
            val safeList: MutableList<SafeOptBean> = ArrayList<SafeOptBean>()
            for (s in stringArray) {
                safeList.add(SafeOptBean(s, safe, true))
            }
            // Every entry from the resource array is listed as safe. Only the final entry depends
            // on the network: it is safe when encrypted, and when not encrypted it is flagged
            // false with the unencrypted text.
            if (wifiInfo.isEncrypt) {
                safeList.add(
                    SafeOptBean(
                        getString(R.string.app_safety_safe_item_last),
                        safe, true
                    )
                )
            } else {
                safeList.add(
                    SafeOptBean(
                        getString(R.string.app_safety_safe_item_last),
                        getString(R.string.app_safety_safe_item_un_encryption), false
                    )
                )
            }
            bindingViewModel.safeOptList.setValue(safeList)
            val wifiManager: WifiManager =
                getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info: WifiInfo = wifiManager.getConnectionInfo()
            val list = ArrayList<String>()
            list.add(
                getString(
                    R.string.app_safety_info_wifi_name,
                    wifiInfo.name
                )
            )
            // The band comes from the signal level bucket 1..4: 4 is strong, 3 medium, 2 weak,
            // anything else very weak.
            list.add(
                getString(
                    R.string.app_safety_info_wifi_level,
                    if (wifiInfo.level >= 4) "强" else if (wifiInfo.level == 3) "中" else if (wifiInfo.level == 2) "弱" else "微弱"
                )
            )
            // An empty or null encryption string is replaced by a fixed placeholder text.
            list.add(
                getString(
                    R.string.app_safety_info_wifi_encryption_type,
                    if (TextUtils.isEmpty(wifiInfo.encryption)) "无" else wifiInfo.encryption
                )
            )
            // The background action gets this same list instance, while the address and MAC lines
            // are still appended to it afterwards on this thread.
            runInBackground(WifiLinkSpeedAction(info, list, this@YYDSSafetyOptActivity))
            var ip: String? = wifiInfo.ip
            // An empty IP is treated like a missing one, so no address line is added; for example,
            // a null or empty IP gives one line fewer.
            if (ip.isNullOrEmpty()) {
                ip = null
            }
            if (ip != null) {
                list.add(getString(R.string.app_safety_info_wifi_address, ip))
            }
            // The MAC line is always added, read from the wlan0 interface rather than from the
            // checked network.
            list.add(getString(R.string.app_safety_info_wifi_mac, getMacAddress("wlan0")))
            bindingViewModel.contentList.value = list
        }
        val properties = JSONObject()
        try {
            properties.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The page-show event carries the launch source; putOpt skips a null source, so the event
        // may have no properties.
        track("event_security_check_page_show", properties)

        // Move the root's top padding into the title bar
        binding.root.post {
            // Runs after layout so the root's real top inset can be read, cleared and handed to
            // the title bar as its status bar height.
            val paddingTop: Int = binding.root.getPaddingTop()
            binding.root.setPadding(0, 0, 0, 0)
            binding.titleBar.immersive = false
            binding.titleBar.statusBarHeight = paddingTop
            binding.titleBar.requestLayout()
        }
    }

    /**
     * Cancels the Lottie animation before hiding it, then shows the content layout with the score
     * as plain text.
     */
    fun showGrade(score: Int) {
        val animate: LottieAnimationView = binding.animationView
        if (animate.isAnimating()) {
            animate.cancelAnimation()
        }
        gone(animate)
        gone(binding.detailText)
        visible(binding.contentLayout)
        binding.summaryText.setText(score.toString())
    }

    override fun getBindLayout(): Int = R.layout.app_activity_safety_opt

    /**
     * Gives the base activity a fixed source key for this page, independent of the key_source
     * extra.
     */
    class SafetyPageKeyProvider : YYDSBaseTaskRunActivity.SourceProvider {
        override fun getSource(): String? {
            return "security_check_page"
        }
    }

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return SafetyPageKeyProvider()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * CLEAR_TOP makes an existing instance of this page in the task get reused, and the
         * activities above it are cleared.
         */
        @JvmStatic
        fun createIntent(cxt: Context, info: YYDSWifiInfoBean?, source: String): Intent {
            val intent = Intent(cxt, YYDSSafetyOptActivity::class.java)
            intent.putExtra("key_wifi_info", info)
            intent.putExtra("key_source", source)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        @JvmStatic
        fun start(provider: ResultContextProvider, info: YYDSWifiInfoBean?, source: String, code: Int) {
            val cxt: Context? = provider.context
            // Without a context nothing starts and no click event is sent. The click event records
            // the source under "location", while the page itself reports it under "source".
            if (cxt != null) {
                provider.startActivityForResult(createIntent(cxt, info, source),
                    code, null)

                val properties = JSONObject()
                try {
                    properties.putOpt("location", source)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                track("event_security_check_click", properties)
            }
        }
    }
}
