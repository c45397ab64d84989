/*
 * Scrolls this frame's children upward in passes, one row per pass, and fades each one through a
 * fixed alpha sequence until every child has left the top. Each pass is a one-second ValueAnimator
 * running from 0 to one row distance. When a pass ends, the items are rebased and take their next
 * alpha step, and the next pass is posted 500 ms later while running stays true and items remain.
 * IEnhanceListener hears the start of every pass and the end of the sequence.
 */
package com.zalsarix.server.ctselves.function.signal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import app.util.ScreenUtils

class SignalEnhanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        private const val START_INDEX = 0
    }

    /**
     * Pixel value of 16 dp, added to each row's height and also used as the margin below the
     * bottom edge where items enter and above the top edge where they are dropped.
     */
    private var padding = ScreenUtils.dpToPx(context, 16)
    private var textHeight = 0
    private var valueAnimator: ValueAnimator? = null

    private val items = ArrayList<EnhanceItem>()

    /**
     * Row pitch and the travel of one pass; with textHeight 40 and padding 48 every item moves 88
     * px per pass.
     */
    private val distance: Float
        get() = textHeight.toFloat() + padding

    // Set from outside; the animation only runs while this is true.
    var running = false

    /**
     * Told at the start of every pass and when the sequence ends or is cancelled.
     */
    var iEnhanceListener: IEnhanceListener? = null

    // The names the fragment uses for running and the current pass.
    var isStart: Boolean
        get() = running
        set(value) {
            running = value
        }

    var animator: ValueAnimator?
        get() = valueAnimator
        set(value) {
            valueAnimator = value
        }

    /**
     * Runs one pass; returns at once when running is false or the first child has no measured
     * height yet, which lets onMeasure retry later.
     */
    fun runAnimation() {
        if (!running) {
            return
        }
        // textHeight stays 0 until the first call that finds a height, so the setup below runs
        // once and later passes reuse items.
        if (textHeight <= 0) {
            val view = getChildAt(START_INDEX)
            textHeight = view.measuredHeight
            if (textHeight <= 0) {
                return
            }
            // Stacks children below the bottom edge one distance apart; with measuredHeight 300,
            // padding 48 and distance 88 they sit at 348, 436, 524 and so on.
            var y = measuredHeight.toFloat() + padding
            for (it in children) {
                it.translationY = y
                it.visibility = View.VISIBLE
                val item = EnhanceItem(it)
                // Only the first child sits exactly at measuredHeight + padding, so only it takes
                // its first alpha step now; the rest wait until they move into range.
                item.advance()
                items.add(item)
                y += distance

            }
        }
        "doAnimation distance:$distance measuredHeight:$measuredHeight padding:$padding textHeight:$textHeight".let {
            Log.d("Signal", it)
        }
        // A new animator per pass; each item's position is its startY minus the animated value.
        valueAnimator = ValueAnimator.ofFloat(0f, distance)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        running = false
                        removeAllViews()
                        iEnhanceListener?.onEnd()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            // An item at or above -padding has fully left the top and is dropped;
                            // any other item keeps its current position as the next base and takes
                            // its next alpha step.
                            if (next.y <= -padding) {
                                iterator.remove()
                                continue
                            }
                            next.startY = next.textView.translationY
                            next.advance()

                        }
                        // Once no items remain or running was cleared, the children are removed
                        // and the listener gets onEnd.
                        if (running && items.size > 0) {
                            postDelayed({
                                runAnimation()
                            }, 500)
                        } else {
                            running = false
                            removeAllViews()
                            iEnhanceListener?.onEnd()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        iEnhanceListener?.onStart()
                    }
                })
                addUpdateListener { animValue ->
                    val value = if (animValue.animatedValue != null) animValue.animatedValue as Float else 0f
                    items.forEach { item ->
                        if (item.textView.visibility == View.VISIBLE) {
                            item.textView.translationY = item.startY - value
                            // Pass progress from 0 to 1, so alpha moves linearly from fromAlpha to
                            // toAlpha while the item travels one distance.
                            val rate = value / distance
                            // Items still below the entry line keep their alpha.
                            if (item.y > measuredHeight + padding) {
                                return@forEach
                            }
                            item.textView.alpha = item.fromAlpha + (item.toAlpha - item.fromAlpha) * rate
                        }
                    }

                }
                interpolator = AccelerateDecelerateInterpolator()
                duration = 1000
            }
        valueAnimator?.start()
    }

    /**
     * Wraps one child and holds its position base and its place in the alpha sequence.
     */
    private inner class EnhanceItem(val textView: View) {
        val y: Float
            get() = textView.translationY

        var index = START_INDEX
        var fromAlpha = 0f
        var toAlpha = 0f
        /**
         * One step per pass: the item fades from 0 to 1 over three passes, then back to 0 over
         * two.
         */
        val alphas = floatArrayOf(0f, 0.2f, 0.6f, 1f, 0.3f, 0f)
        var startY = textView.translationY

        /**
         * Skips the step while the item is still below measuredHeight + padding; after the last
         * entry, index runs past the end and alpha is left unchanged.
         */
        fun advance() {
            if (y > measuredHeight + padding) {
                return
            }
            if (index < alphas.size) {
                val alpha = alphas[index]
                fromAlpha = alpha
                index++
                if (index < alphas.size) {
                    toAlpha = alphas[index]
                }
                textView.alpha = alpha
            }
        }
    }

    interface IEnhanceListener {
        fun onStart()
        fun onEnd()
    }

    /**
     * Starts the first pass as soon as a measure gives the first child a height, provided running
     * was set beforehand.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (textHeight == 0) {
            runAnimation()
        }
    }
}
