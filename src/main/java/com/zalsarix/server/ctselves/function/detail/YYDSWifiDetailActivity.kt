/*
 * Shows the details of one Wi-Fi network and drives the bottom connect button through a view
 * model. The network bean arrives in the launching intent and is stored in the view model's
 * currentWifi. loadDataAtOnce then sets connectionState from the bean's connected flag. The
 * observers registered in bindViewModel feed the info list, the recently connected flag and the
 * connection state back into the views. initExtra registers per-state click blocks on the bottom
 * button that connect, disconnect or open the password dialog.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Intent
import app.analytics.EventTracker
import app.common.base.BaseViewModel
import app.base.DialogShowHelper
import frame.base.app.arch.mvvm.core.ResultContextProvider
import app.wifi.input.DetailStatusObserver as ConnectionStateObserver
import app.wifi.input.CallbackObserver as FunctionObserver
import app.wifi.input.HomePresenter
import app.wifi.input.SsidListObserver as InfoListObserver
import app.ui.binding.AbstractDetailBinding
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import file.sort.hideView
import file.sort.launchActivity
import file.sort.showView

/**
 * 用于承载Wifi详细信息的界面。
 */
class YYDSWifiDetailActivity : BaseActivity<YYDSWifiDetailViewModel, AbstractDetailBinding>() {
    companion object Launcher {

        const val KEY_WIFI: String = "key_wifi"

        const val KEY_FLAG: String = "key_flag"

        /** The companion under the name the Java callers read it by. */
        @JvmField
        val launcher: Launcher = this

        /**
         * Starts the page with the network bean stored under KEY_WIFI, which handleIntent
         * requires.
         */
        fun start(
            context: ResultContextProvider,
            wifi: YYDSWifiInfoBean,
            autoTry: Boolean,
            flag: Int
        ) {
            val intent = Intent(context.context, YYDSWifiDetailActivity::class.java).apply {
                putExtra(KEY_WIFI, wifi)
                putExtra(KEY_FLAG, 0)
            }
            context.launchActivity(intent)
        }
    }

    @JvmField val adapter = YYDSNetworkInfoAdapter()

    private val mLinkPasswordRunnable: (String) -> Unit = { }

    override fun getViewModelClass(): Class<YYDSWifiDetailViewModel> =
        YYDSWifiDetailViewModel::class.java

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_wifi_detail
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        EventTracker.instance.trackEvent("event_wifi_manage_information_page_show")
    }

    /**
     * Maps the bean's connected flag onto the button constants: connected gives 3,
     * STATE_CONNECTED, and otherwise 0, STATE_UNCONNECTED. With no current network the state is
     * left unchanged.
     */
    override fun loadDataAtOnce() {
        viewModel.updateInfoList()
        viewModel.let { viewModel ->
            viewModel.getCurrentWifi()?.let { wifiInfoBean ->
                //根据连接状态更新底部按钮状态
                if (wifiInfoBean.isConnected) {
                    viewModel.connectionState.value = 3
                } else {
                    viewModel.connectionState.value = 0
                }
            }
        }
    }

    /**
     * Runs on every resume, so the recently connected flag is refreshed after returning from other
     * screens.
     */
    override fun loadDataWhenResume() {
        viewModel.updateRecentlyConnected()
    }

    override fun handleIntent(bundle: Intent) {
        // The intent must carry the bean under KEY_WIFI, or the non-null assertion throws.
        val wifiInfo = bundle.getParcelableExtra<YYDSWifiInfoBean>(KEY_WIFI)!!
        viewModel.let { viewModel ->
            viewModel.currentWifi.value = wifiInfo
            wifiInfo.isConnected
            viewModel.updateVisibility()
            intent.getIntExtra(KEY_FLAG, 0)
        }
    }

    override fun initExtra() {
        binding.tvCheck.setOnClickListener {
            YYDSSafetyOptActivity.start(
                this,
                viewModel.getCurrentWifi(),
                source = "wifi_manage_information",
                code = 1
            )
        }
        binding.tvAction.apply {
            // An open network connects directly; an encrypted one reuses its saved configuration
            // when isSaved is set and otherwise asks for a password.
            setStateAction(YYDSNetworkDetailBottomBtn.STATE_UNCONNECTED) {
                val bean = viewModel.currentWifi.value!!
                if (bean.isEncrypt) {
                    val item = viewModel.currentWifi.value
                    if (item != null && item.isSaved) {
                        viewModel.connectionSavedWifi()
                    } else {
                        showPasswordInputDialog()
                    }
                } else {
                    viewModel.connection()
                }
            }
            setStateAction(YYDSNetworkDetailBottomBtn.STATE_CONNECTED) {
                with(viewModel) {
                    // The bean is marked disconnected before disConnection and the info list
                    // refresh run.
                    currentWifi.value?.isConnected = false
                    disConnection()
                    updateInfoList()
                }
                EventTracker.instance.trackEvent("event_wifi_disconnect_click")
            }
            // A wrong password leads straight back to the input dialog.
            setStateAction(YYDSNetworkDetailBottomBtn.STATE_PASSWORD_ERROR) {
                showPasswordInputDialog()
            }
            extraClickAction = {}
        }
    }

    /**
     * Opens the password dialog for the current network, tagged with the same source name used for
     * the safety check.
     */
    private fun showPasswordInputDialog() {
        val presenter = HomePresenter(viewModel.getCurrentWifi(), "wifi_manage_information")
        DialogShowHelper.show(presenter, this)
    }

    override fun bindViewModel(vm: YYDSWifiDetailViewModel) {
        vm.let {
            (vm as YYDSWifiDetailViewModel).let {
                it.infoList.observe(this, InfoListObserver(this))
                it.recentlyConnected.observe(
                    this,
                    FunctionObserver<Boolean> {
                        // bottomText is shown while recentlyConnected is true and hidden
                        // otherwise.
                        binding.bottomText.apply {
                            if (it) {
                                showView()
                            } else {
                                hideView()
                            }
                        }
                    })
                vm.connectionState.observe(
                    this,
                    ConnectionStateObserver(this)
                )
            }

        }
    }

    //返回
    override fun handleBack() {
        // The page close event is tracked after finish on each back press.
        finish()
        EventTracker.instance.trackEvent("event_wifi_manage_information_page_close")
    }
}
