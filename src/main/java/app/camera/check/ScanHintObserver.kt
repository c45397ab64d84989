/*
 * When a non-empty list arrives, shows the hint text view and replaces the activity's scan
 * animator with a looping 1 to -1 animator. Its frames go to HintAlphaUpdateListener, which reads
 * the hint height through a shared IntRef.
 */
package app.camera.check

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import app.ui.binding.LottieIpBinding
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity
import file.sort.showView
import kotlin.jvm.internal.Ref
import androidx.lifecycle.Observer

/**
 * 扫描结果非空时播放 IP 提示动画的观察者
 * */
class ScanHintObserver<T>(val activity: YYDSCameraScanActivity) : Observer<T> {
    
    override fun onChanged(msg: T) {
        with(msg as ArrayList<*>){
            // An empty list leaves the hint and any running animator untouched.
            if (this.isEmpty())
                return
            val tvHint = (activity.binding as LottieIpBinding).tvIp
            showView(tvHint)
            // A started animator is cancelled and stripped of its listeners before a new one is
            // installed, so the old one stops driving the view.
            activity.scanAnimator?.takeIf { it.isStarted }?.run {
                cancel()
                removeAllListeners()
                removeAllUpdateListeners()
                activity.scanAnimator = null
            }
            val maxY = Ref.IntRef()
            maxY.element = tvHint.height
            // The height is 0 before the view is laid out, so 30dp is used as the travel distance.
            if (maxY.element == 0) {
                maxY.element = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f,
                        activity.resources.displayMetrics).toInt()
            }
            activity.stopScanAnimator()
            // From 1 to 0 the hint rises from one height below into place, reaching full alpha;
            // from 0 to -1 it moves a height up while fading out. RESTART repeats this every 1200
            // ms.
            activity.scanAnimator = ValueAnimator.ofFloat(1f,0f,-1f)
            activity.scanAnimator?.run {
                addUpdateListener(HintAlphaUpdateListener(tvHint,maxY))
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
                duration = 1200
                addListener(ScanAnimatorListener(activity,tvHint))
                start()
            }
        }
    }
}
