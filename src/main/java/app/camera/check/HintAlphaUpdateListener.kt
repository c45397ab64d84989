/*
 * Each frame, shifts the hint vertically by the animated fraction times the shared height, and
 * fades it by how far that fraction is from zero.
 */
package app.camera.check

import android.animation.ValueAnimator
import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class HintAlphaUpdateListener(val textView: TextView, val maxY: Ref.IntRef) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        with(value as Float){
            textView.translationY = maxY.element * this
            // For example, a fraction of -0.5 with a height of 40 gives translationY -20 and alpha
            // 0.5.
            textView.alpha = 1 - abs(value)
        }
    }
}
