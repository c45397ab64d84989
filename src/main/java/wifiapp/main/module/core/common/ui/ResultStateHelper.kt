package wifiapp.main.module.core.common.ui

import app.base.DialogShowHelper
import app.common.base.BaseViewModel
import app.ui.binding.TipBinding
import com.lightningandroid.server.ctslink.R

/**
 * The speed test page's 'no WiFi' dialog: without a WiFi connection nothing can be measured, so it
 * only tells the user to connect first.
 */
class ResultStateHelper : DialogShowHelper<BaseViewModel, TipBinding>() {

    override fun getLayoutId(): Int = R.layout.yyds_app_dialog_network_disconnected

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        binding.title.setText(R.string.yyds_app_network_disconnected_tip)
    }
}
