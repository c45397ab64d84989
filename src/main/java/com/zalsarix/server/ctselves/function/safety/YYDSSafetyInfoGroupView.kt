/*
 * A titled card that, once its lifecycle creates it, spins a loading icon, swaps it for a success
 * icon after a set delay, and then grows its own height to uncover a list below. Delay and growth
 * time come from XML attributes. The main-thread handler, the spin and the growth animator are
 * fields so the destroy callback can stop all three, which keeps the delayed step from running
 * after destroy.
 */
package com.zalsarix.server.ctselves.function.safety

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.main.core.common.base.DataLifecycle
import app.log.LogRouter
import app.safety.SafetyInfoAnimatorListener
import app.ui.binding.SafetyInfoGroupBinding
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView
import file.sort.show
import file.sort.useStyledAttributes
import file.sort.visible

class YYDSSafetyInfoGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), DataLifecycle {
    //动画持续时间
    private var animationDuration: Long = 0
    //过渡时间
    private var delayTime: Long = 0

    /**
     * Kept only so onLifecycleDestroy can cancel a running growth.
     */
    private var spreadAnimator: Animator? = null


    private val handler = Handler(Looper.getMainLooper())
    /**
     * Attaches the inflated layout to this view; the init block below reads binding, so it must
     * stay declared above it.
     */
    private val binding =
        DataBindingUtil.inflate<SafetyInfoGroupBinding>(
            LayoutInflater.from(getContext()),
            R.layout.app_layout_safety_info_group_view,
            this,
            true
        )
    val mBinding: SafetyInfoGroupBinding
        get() = binding

    init {
        context.useStyledAttributes(attrs, com.zalsarix.server.ctselves.R.styleable.YYDSSafetyInfoGroupView) {
            // Indexes follow the styleable's attribute order; defaults are a 1000 ms delay and a
            // 500 ms growth, and a missing title gives null text.
            delayTime = it.getInteger(0, 1000).toLong()
            animationDuration = it.getInteger(1, 500).toLong()
            binding.tvTitle.text = it.getString(2)
        }
    }


    /**
     * Turns off scrolling both ways, since the list is shown by growing the card to its full
     * content height; the four-argument constructor is the one RecyclerView uses when a layout
     * manager is named in XML.
     */
    class ForbidScrollLinearLayoutManager(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }


    var onItemClick: (() -> Unit)? = null

    /**
     * One turn about the icon's centre every 500 ms, repeated until cancelled.
     */
    private val rotateAnimation =
        RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
            repeatCount = Animation.INFINITE
            duration = 500
            interpolator = LinearInterpolator()
        }

    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
        binding.ivRight.setImageResource(R.drawable.ic_safety_opt_item_loading_grey)
        binding.ivRight.startAnimation(rotateAnimation)
        handler.postDelayed(successRunnable, delayTime)
    }

    private val successRunnable = Runnable {
        rotateAnimation.cancel()
        binding.ivRight.setImageResource(R.drawable.ic_safety_item_header_success)
        binding.ivRight.show()
        startSpreadAnim(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    override fun onLifecycleAny() {
        super.onLifecycleAny()
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        handler.removeCallbacksAndMessages(null)
        spreadAnimator?.cancel()
        rotateAnimation.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    companion object {
        @JvmStatic
        private fun startSpreadAnim(view: YYDSSafetyInfoGroupView) {
            view.binding.recyclerView.visible()
            val start = view.height
            val rvHeight = view.getFixRecyclerViewHeight()
            LogRouter.debug("startSpreadAnim::height::$start   rvHeight::$rvHeight")
            // ObjectAnimator drives the "height" property through setHeight, so renaming that
            // method stops the growth. Example: a card 200 px tall with 3 items at 96 px each and
            // 16 px padding top and bottom grows from 200 to 520 px.
            ObjectAnimator.ofInt(view, "height", start, start + rvHeight).apply {
                duration = view.animationDuration
                addListener(SafetyInfoAnimatorListener(view))
                view.spreadAnimator = this
            }.start()
        }
    }

    private fun getFixRecyclerViewHeight(): Int {
        val recyclerView: YYDSBaseRecyclerView = binding.recyclerView
        // 48 points per row converted to pixels with the screen's horizontal density, e.g. 96 px
        // at 144 dpi.
        val rowHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            48F,
            context.resources.displayMetrics
        ).toInt()
        LogRouter.debug("getFixRecyclerViewHeight::adapter::count::${recyclerView.adapter?.itemCount ?: 0}")
        // With no adapter the count is 0, so only the padding is returned.
        val itemRealHeight = (recyclerView.adapter?.itemCount ?: 0) * rowHeight
        return itemRealHeight + recyclerView.paddingTop +  recyclerView.paddingBottom
    }

    fun setHeight(height: Int) {
        // Reassigning the params makes the view lay out again; params are null before the view has
        // a parent, and then this throws.
        val layoutParams = layoutParams
        layoutParams.height = height
        this.layoutParams = layoutParams
    }

}
