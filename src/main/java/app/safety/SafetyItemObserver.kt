/*
 * Passes each emitted list of info strings to the first info group's adapter through
 * setNewInstance.
 */
package app.safety

import androidx.lifecycle.Observer
import com.zalsarix.server.ctselves.function.safety.KSafetyOptInfoAdapter
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity

/** Shows the network's info rows in the info card's list. */
class SafetyItemObserver(private val activity: YYDSSafetyOptActivity) : Observer<MutableList<String>> {
    /**
     * The first group's list must already hold a KSafetyOptInfoAdapter when this fires, or the
     * cast fails.
     */
    override fun onChanged(list: MutableList<String>?) {
        (activity.binding.firstInfoGroup.mBinding.recyclerView.adapter as KSafetyOptInfoAdapter).setNewInstance(list)
    }
}
