/*
 * A dialog built on DialogShowHelper with the plain BaseViewModel and the tip binding. It uses the
 * network-disconnected layout and only sets the title text, leaving the rest of the layout as it
 * is.
 */
package core.project.client.module.base.arch

import app.base.DialogShowHelper
import app.common.base.BaseViewModel
import app.ui.binding.TipBinding
import com.lightningandroid.server.ctslink.R

/**
 * The "network disconnected" dialog of the LAN device scan, shown when the phone is not (or no
 * longer) on Wi-Fi; the scan screen stops its scan and shows it with the tag "intercept".
 */
class WifiErrorDialog : DialogShowHelper<BaseViewModel, TipBinding>() {

    override fun getLayoutId(): Int = R.layout.yyds_app_dialog_network_disconnected

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        binding.title.setText(R.string.yyds_camera_scan_network_disconnected)
    }
}
