/*
 * Runnable form of the step from the check page to the result page.
 */
package app.safety

import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyResultProvider
import kotlin.jvm.internal.Ref

/** Opens the result page with the grade the check gave, then closes the check page. */
class SafetyResultLauncher(private val activity: YYDSSafetyOptActivity, private val score: Ref.IntRef) : Runnable {
    override fun run() {
        // score is read when the Runnable runs, not when it is created, so the result page gets
        // whatever was last written to the IntRef.
        YYDSOptResultActivity.launch(activity, YYDSSafetyResultProvider(score.element), "need")
        activity.finish()
    }
}
