/*
 * Passes each emitted list of SafeOptBean rows to the second info group's adapter through
 * setNewInstance.
 */
package app.safety

import androidx.lifecycle.Observer
import com.zalsarix.server.ctselves.function.safety.KSafeOptSafeAdapter
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity

/** Shows the safety rows in the safety card's list. */
class SafetyListObserver(private val activity: YYDSSafetyOptActivity) : Observer<MutableList<SafeOptBean>> {
    /**
     * The second group's list must already hold a KSafeOptSafeAdapter when this fires, or the cast
     * fails.
     */
    override fun onChanged(list: MutableList<SafeOptBean>?) {
        (activity.binding.secondInfoGroup.mBinding.recyclerView.adapter as KSafeOptSafeAdapter).setNewInstance(list)
    }
}
