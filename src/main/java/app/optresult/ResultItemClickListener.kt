/*
 * Handles child clicks in the result page's list by switching on the tapped bean's
 * YYDSOptResultType and starting the matching screen from this page. The safety, camera and
 * velocity launchers also receive the origin tag SOURCE.
 */
package app.optresult

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity
import com.zalsarix.server.ctselves.function.dump.DumpActivity
import com.zalsarix.server.ctselves.function.result.OnCleanClickAction
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity
import file.sort.launchActivity

/**
 * A result row's button opens the function the row names through that function's own launcher;
 * the signal boost, which has none, is started as the home card starts it. Opening the clean
 * closes this page once the clean (or its recent result) is shown.
 */
class ResultItemClickListener(private val activity: YYDSOptResultActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose item is not an OptResultBean are ignored.
        val item = adapter.getItem(position) as? OptResultBean ?: return
        when (item.type) {
            YYDSOptResultType.CLEAN_GARBAGE -> DumpActivity.launch(activity, OnCleanClickAction(activity))
            YYDSOptResultType.SAFETY_OPT ->
                YYDSSafetyOptActivity.start(activity, null, SOURCE, YYDSOptResultActivity.DEFAULT_CODE)
            YYDSOptResultType.CAMERA -> YYDSCameraScanActivity.launch(activity, SOURCE)
            YYDSOptResultType.SIGNAL_STRONG -> activity.launchActivity(
                Intent(activity, SignalEnhancementActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            YYDSOptResultType.NETWORK_VELOCITY -> YYDSWifiVelocityActivity.launchWithLocation(activity, SOURCE)
        }
    }

    companion object {
        /**
         * The origin tag the launched screens receive from this page.
         */
        private const val SOURCE = "result"
    }
}
