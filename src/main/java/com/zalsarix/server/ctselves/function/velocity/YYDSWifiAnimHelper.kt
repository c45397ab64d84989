/*
 * Plays a Lottie wifi animation in three phases by animating this helper's progress property,
 * which setProgress passes to the view: 0 up to startProgress, an endless swing between
 * startProgress and 1, and a run back to 0. startCheck begins the first phase, and its end
 * listener switches to the loop. endCheck rewinds from wherever the view is and then calls back.
 * currentAnimator holds the one active animator, and the DataLifecycle callbacks pause, resume or
 * tear it down.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import app.log.LogRouter
import com.airbnb.lottie.LottieAnimationView
import app.shared.main.core.common.base.DataLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import file.sort.createLazy

class YYDSWifiAnimHelper constructor(
    private val lottie: LottieAnimationView
) : DataLifecycle {

    /**
     * Both durations stay 0 until a composition is known.
     */
    private var compositionDuration: Long = 0L
    private var loopAnimatorDuration: Long = 0L
    private var startProgress = .866f
    private var currentAnimator: Animator? = null

    init {
        lottie.removeAllAnimatorListeners()
        val playLoopAnim = object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition) {
                LogRouter.debug("duration::${composition.duration}")
                compositionDuration = (composition.duration).toLong()
                // The loop covers startProgress to 1 and back, slowed by 1.6; a 1000 ms
                // composition gives (1 - 0.866) * 2000 * 1.6 ≈ 428 ms per cycle.
                loopAnimatorDuration =
                    ((1f - startProgress) * (compositionDuration * 2).toFloat() * 1.6f).toLong()
                LogRouter.debug("mLoopAnimatorDuration::$loopAnimatorDuration")
            }
        }.also { listener ->
            lottie.composition?.let {
                listener.onCompositionLoaded(it)
            }
        }
        lottie.addLottieOnCompositionLoadedListener(playLoopAnim)
    }

    /**
     * Each animator reads the durations when it is built, not when it starts, and keeps those
     * values.
     */
    private val mLoopAnimator by createLazy {
        // "progress" resolves to setProgress on this helper, which is why that method is kept.
        ObjectAnimator.ofFloat(this, "progress", startProgress, 1f, startProgress).apply {
            duration = loopAnimatorDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    private val mStartCheckAnimator by createLazy {
        // With a 1000 ms composition this phase lasts 866 ms, the same speed as normal playback.
        ObjectAnimator.ofFloat(this, "progress", 0f, startProgress).apply {
            duration = (compositionDuration * startProgress).toLong()
            interpolator = LinearInterpolator()
            repeatCount = 0
        }
    }
    /**
     * Hands over to the loop when the first phase finishes.
     */
    private val mStartCheckAnimListener by createLazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                LogRouter.debug("velocity::playCheckLoopAnim")

                recyclerCurrentAnimator()
                currentAnimator = mLoopAnimator
                mLoopAnimator.start()
            }
        }
    }

    fun startCheck() {
        LogRouter.debug("velocity::playStartCheckAnim")
        // The old animator is cleared first so none of its listeners fire, and progress restarts
        // at 0.
        recyclerCurrentAnimator()
        setProgress(0f)
        // The listener is added again on each start because recyclerCurrentAnimator strips every
        // listener from this same animator.
        currentAnimator = mStartCheckAnimator.apply {
            addListener(mStartCheckAnimListener)
        }
        mStartCheckAnimator.start()
    }


    fun endCheck(finishCall: () -> Unit) {
        LogRouter.debug("velocity::endCheckAnimator")
        recyclerCurrentAnimator()
        // Rewinds at the composition's own speed; progress 0.9 with a 1000 ms composition takes
        // 900 ms.
        val p = lottie.progress
        val animator = ObjectAnimator.ofFloat(this, "progress", p, 0f).apply {
            duration = (compositionDuration * p).toLong()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    finishCall()
                }
            })
        }
        currentAnimator = animator
        animator.start()
    }

    /**
     * Listeners are removed before cancel because a cancel also reports an end, which would
     * otherwise start the loop or call finishCall.
     */
    private fun recyclerCurrentAnimator() {
        LogRouter.debug("velocity::recyclerCurrentAnimator${currentAnimator}")
        currentAnimator?.run {
            removeAllListeners()
            cancel()
        }
        currentAnimator = null
    }

    @Keep
    fun setProgress(progress: Float) {
        lottie.setProgress(progress)
    }


    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        recyclerCurrentAnimator()
        // Also stops any playback the view is running on its own.
        if (lottie.isAnimating) {
            lottie.cancelAnimation()
        }
    }

    /**
     * Pause and resume affect only the current animator.
     */
    override fun onLifecyclePause() {
        super.onLifecyclePause()
        currentAnimator?.pause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
        currentAnimator?.resume()
    }
}
