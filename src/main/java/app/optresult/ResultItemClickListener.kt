package app.optresult

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity
import file.sort.launchActivity

/**
 * A result row's button opens the function the row names; the speed test goes through its own
 * launcher, the other functions' screens are started by name.
 */
class ResultItemClickListener(private val activity: YYDSOptResultActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? OptResultBean ?: return
        if (item.type == YYDSOptResultType.NETWORK_VELOCITY) {
            YYDSWifiVelocityActivity.launchWithLocation(activity, SOURCE)
            return
        }
        val screen = SCREENS[item.type] ?: return
        activity.launchActivity(Intent().setClassName(activity, screen).putExtra("source", SOURCE))
    }

    companion object {
        private const val SOURCE = "result"

        private val SCREENS = mapOf(
            YYDSOptResultType.CLEAN_GARBAGE to "com.zalsarix.server.ctselves.function.dump.DumpActivity",
            YYDSOptResultType.SAFETY_OPT to "com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity",
            YYDSOptResultType.CAMERA to "com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity",
            YYDSOptResultType.SIGNAL_STRONG to "com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity",
        )
    }
}
