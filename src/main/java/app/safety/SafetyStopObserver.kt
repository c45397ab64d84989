/*
 * Observes the page's done flag and cancels its animationView when the flag is true.
 */
package app.safety

import androidx.lifecycle.Observer
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity

/** Stops the page's scanning animation once the check is marked done. */
class SafetyStopObserver(private val activity: YYDSSafetyOptActivity) : Observer<Boolean> {
    override fun onChanged(scanned: Boolean?) {
        // False or null leaves the animation running.
        if (scanned == true) {
            activity.binding.animationView.cancelAnimation()
        }
    }
}
