/*
 * Hosts the signal enhancement pages in one container. initView sets up a white-on-transparent
 * title bar and shows SignalEnhanceFragment, and addFragment swaps in later pages by replacing the
 * container's content. Back, whether from the system or the title bar, opens a confirmation
 * dialog, and only its confirm action finishes the activity.
 */
package com.zalsarix.server.ctselves.function.signal

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.signal.enhance.SignalEnhanceFragment
import app.signal.enhance.SignalEnhanceResultFragment
import app.feedback.submit.TitleBarViewModel
import app.ui.binding.TitledContainerBinding
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import app.common.base.BaseViewModel
import frame.base.app.arch.mvvm.core.TrashCleanDialogFragment
import app.ui.touch.BackIconStyle

class SignalEnhancementActivity : BaseActivity<BaseViewModel, TitledContainerBinding>() {
    /**
     * Replaces whatever is in fl_container without adding to the back stack, and gives the
     * fragment an empty arguments Bundle if it has none.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().let {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            if (fragment.javaClass == SignalEnhanceResultFragment::class.java) {
                // The background is changed only for the result page and is not set back
                // afterwards.
                binding.root.setBackgroundResource(R.drawable.bg_1bd65f_00be81)
            }
            it.replace(R.id.fl_container, fragment, null)
            it.commit()
        }
    }

    /**
     * Created on the first back press and reused for later presses.
     */
    private var backDialog: TrashCleanDialogFragment? = null

    override fun getBindLayout(): Int = R.layout.activity_signal_enhancement

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        binding.let { binding ->
            val titleStr = this.getString(R.string.signal_enhancement)
            binding.viewModel = TitleBarViewModel().apply {
                title.set(titleStr)
                onBackClick = {
                    onBackPressed()
                }
                backIcon.set(R.drawable.btn_navbar_back_white)
                dividerColor.set(R.color.white_alpha_20)
                titleColor.set(R.color.white)
                backgroundColor.set(R.color.color_transparent)
                backIconStyle.set(BackIconStyle())
            }
        }
        addFragment(
            SignalEnhanceFragment.newInstance()
        )
    }

    override fun onBackPressed() {
        if (backDialog == null) {
            backDialog = TrashCleanDialogFragment().apply {
                onConfirm = {
                    finish()
                }
            }
        }
        backDialog?.let {
            // Arguments are replaced on every show with the page's source tag.
            it.arguments = Bundle().apply {
                putString("source", "SIGNAL_BOOST_PAGE")
            }
            it.show(supportFragmentManager, SignalEnhancementActivity::class.simpleName)
        }
    }

    override fun onDestroy() {
        // Dismisses only if the dialog is still added, allowing state loss because the activity's
        // state may already be saved at this point.
        if (backDialog?.isAdded == true) {
            backDialog?.dismissAllowingStateLoss()
        }
        super.onDestroy()
    }

}
