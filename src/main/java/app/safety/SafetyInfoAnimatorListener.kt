/*
 * Links an animation's end to the group view's optional onItemClick callback.
 */
package app.safety

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyInfoGroupView

/**
 * Runs the group's click callback once its expand animation has ended.
 */
class SafetyInfoAnimatorListener(private val view: YYDSSafetyInfoGroupView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animation also ends here, so it still fires the callback. A null callback
        // does nothing.
        view.onItemClick?.invoke()
    }
}
