/*
 * Holds the result page's suggestion rows in a static, insertion-ordered map, each tying a
 * YYDSOptResultType to its icon, title, description and button resources. ResultItemClickListener
 * later reads each bean's own type to decide which screen to open, so every key must equal its
 * bean's type.
 */
package app.optresult

import app.common.base.BaseViewModel
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType

/**
 * The result page's view model and its suggestion list: one row per function, keyed by the
 * function's type, in the order of the home screen's cards.
 */
class OptResultItems : BaseViewModel() {

    companion object {
        @JvmStatic
        val items: Map<YYDSOptResultType, OptResultBean> = linkedMapOf(
            YYDSOptResultType.CLEAN_GARBAGE to OptResultBean(
                YYDSOptResultType.CLEAN_GARBAGE, R.drawable.ic_result_clean,
                R.string.opt_result_clean_title, R.string.opt_result_clean_des, R.string.opt_result_clean_btn
            ),
            YYDSOptResultType.SAFETY_OPT to OptResultBean(
                YYDSOptResultType.SAFETY_OPT, R.drawable.ic_result_safety,
                R.string.opt_result_safety_title, R.string.opt_result_safety_des, R.string.opt_result_safety_btn
            ),
            YYDSOptResultType.CAMERA to OptResultBean(
                YYDSOptResultType.CAMERA, R.drawable.ic_result_camera,
                R.string.opt_result_camera_title, R.string.opt_result_camera_des, R.string.opt_result_camera_btn
            ),
            YYDSOptResultType.SIGNAL_STRONG to OptResultBean(
                YYDSOptResultType.SIGNAL_STRONG, R.drawable.ic_result_signal,
                R.string.opt_result_signal_title, R.string.opt_result_signal_des, R.string.opt_result_signal_btn
            ),
            YYDSOptResultType.NETWORK_VELOCITY to OptResultBean(
                YYDSOptResultType.NETWORK_VELOCITY, R.drawable.ic_result_velocity,
                R.string.opt_result_velocity_title, R.string.opt_result_velocity_des, R.string.opt_result_velocity_btn
            ),
        )
    }
}
