/*
 * Hosts the signal-boost screen. initView binds the view model and attaches two
 * SignalStateObserver instances: the one on progressValue starts or stops the enhance view and a
 * Lottie animation, and the one on signalLevel opens the result fragment. The enhance view's
 * isStart flag is shared by the start branch, the stop branch and onDestroyView. It ensures the
 * children are built once per run and torn down once.
 */
package app.signal.enhance

import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.EventTracker
import app.ui.binding.SignalEnhanceBaseBinding
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseFragment
import com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity
import kotlin.random.Random
import androidx.lifecycle.Observer

class SignalEnhanceFragment :
        BaseFragment<SignalEnhanceViewModel, SignalEnhanceBaseBinding>() {

    companion object {
        fun newInstance() = SignalEnhanceFragment()
    }

    /**
     * index 0: starts or stops the enhance animation, index 1: opens the result page.
     */
    class SignalStateObserver<T>(val index: Int, val owner: Any)
        : Observer<T> {
        override fun onChanged(o: T) {
            // The index picks the branch: 1 handles signalLevel, 0 handles progressValue, and any
            // other index throws.
            if (this.index != 0) {
                if (this.index != 1) {
                    throw NullPointerException()
                }
                val signalLevel = o as Int?
                val fragment = this.owner as SignalEnhanceFragment
                // Only a level of exactly 1, with the activity alive and hosted by a
                // SignalEnhancementActivity, adds the result fragment; null or any other value
                // does nothing.
                if (signalLevel != null && signalLevel == 1
                        && fragment.isActivityAlive
                        && fragment.getActivity() is SignalEnhancementActivity) {
                    val activity = fragment.getActivity() as SignalEnhancementActivity
                    activity.addFragment(SignalEnhanceResultFragment().also {
                        it.arguments = null
                    })
                }
                return
            }
            val load = o as Int?
            val fragment = this.owner as SignalEnhanceFragment
            // A load of exactly 1 starts the run; null or any other value takes the stop branch.
            if (load != null && load == 1) {
                val binding = fragment.binding
                if (binding != null) {
                    val enhanceView = binding.enhanceView
                    Log.d("Signal", "start isStart:" + enhanceView.isStart)
                    // isStart keeps a repeated 1 from rebuilding the children while a run is in
                    // progress. The Lottie animation below is restarted either way.
                    if (!enhanceView.isStart) {
                        enhanceView.isStart = true
                        enhanceView.removeAllViews()
                        // Adds one invisible, horizontally centred, white 14dp TextView for each
                        // string in the signal_item array, then calls runAnimation.
                        val items = enhanceView.resources.getStringArray(R.array.signal_item)
                        for (item in items) {
                            val itemView = TextView(enhanceView.context)
                            itemView.text = item
                            itemView.visibility = View.INVISIBLE
                            itemView.includeFontPadding = false
                            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                            itemView.setTextColor(ContextCompat.getColor(enhanceView.context, R.color.white))
                            val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            params.gravity = Gravity.CENTER_HORIZONTAL
                            enhanceView.addView(itemView, params)
                        }
                        enhanceView.runAnimation()
                    }
                    binding.animation.setAnimation("anim/signal.json")
                    binding.animation.playAnimation()
                }
            } else {
                val enhanceView = fragment.binding.enhanceView
                // Teardown happens only if a run was started. It clears the children and drops the
                // animator reference.
                if (enhanceView.isStart) {
                    enhanceView.isStart = false
                    enhanceView.removeAllViews()
                    enhanceView.animator = null
                }
            }
        }
    }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_signal_enhancement
    }

    public override fun getViewModelClass(): Class<SignalEnhanceViewModel> {
        return SignalEnhanceViewModel::class.java
    }

    public override fun initView() {
        binding.setViewModel(viewModel)
        // Both observers use this fragment as their lifecycle owner; the index argument selects
        // which branch of onChanged runs.
        viewModel.progressValue.observe(this, SignalEnhanceFragment.SignalStateObserver(
                0, this))
        viewModel.signalLevel.observe(this,
                SignalEnhanceFragment.SignalStateObserver(1,
                        this))
        viewModel.isLoading.set(false)
        // nextInt(70, 85) excludes 85, so the title is one of 70% to 84%, for example "77%".
        viewModel.title
                .set(StringBuilder().append(Random(System.currentTimeMillis()).nextInt(70, 85)).append(
                        "%").toString())
        EventTracker.trackWithProperty("event_signal_boost_page_show", null, null)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        val enhanceView = binding.enhanceView
        // Runs the same teardown as the stop branch, then cancels the Lottie animation so nothing
        // keeps playing after the view is gone.
        if (enhanceView.isStart) {
            enhanceView.isStart = false
            enhanceView.removeAllViews()
            enhanceView.animator = null
        }
        binding.animation.cancelAnimation()
    }

}
