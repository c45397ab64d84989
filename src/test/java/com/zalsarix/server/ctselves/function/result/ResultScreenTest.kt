/*
 * Opens the result page the way a finished function does and checks its list of suggested
 * functions. open passes a provider and a Screen wrapping a plain Activity to
 * YYDSOptResultActivity.launch, takes the intent that the launch started on that activity, and
 * builds the page from it. rows reads the adapter's OptResultBean list so that the suggestion
 * types can be compared in order. The second test lays the list out, clicks each row's button and
 * collects the intent each click started.
 */
package com.zalsarix.server.ctselves.function.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.optresult.OptResultBean
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyResultProvider
import com.zalsarix.server.ctselves.function.velocity.KNetworkVelocityResultProvider
import frame.base.app.arch.mvvm.core.ResultContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import system.meminfo.PreferenceHelper
import java.util.concurrent.TimeUnit

/**
 * The result page every function ends on, opened through its launcher: its list suggests the other
 * functions, and a row's button opens that function.
 */
@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {

    @Test
    fun theListLeavesOutTheFunctionThatJustRan() {
        // The order is CLEAN_GARBAGE, SAFETY_OPT, CAMERA, SIGNAL_STRONG, NETWORK_VELOCITY, with
        // the type that just ran removed. For the speed provider that leaves the first four; for
        // the safety provider it leaves four, with NETWORK_VELOCITY last.
        assertEquals(
            listOf(YYDSOptResultType.CLEAN_GARBAGE, YYDSOptResultType.SAFETY_OPT, YYDSOptResultType.CAMERA, YYDSOptResultType.SIGNAL_STRONG),
            rows(open(KNetworkVelocityResultProvider(12f, 3.4f, 1.2f))).map { it.type },
        )
        assertEquals(
            listOf(YYDSOptResultType.CLEAN_GARBAGE, YYDSOptResultType.CAMERA, YYDSOptResultType.SIGNAL_STRONG, YYDSOptResultType.NETWORK_VELOCITY),
            rows(open(YYDSSafetyResultProvider(90))).map { it.type },
        )
        // After a junk clean the signal boost is left out as well
        val clean = SingalTextResultProvider("Junk clean", "12 MB cleaned", YYDSOptResultType.CLEAN_GARBAGE, "trash_clean_page", null)
        assertEquals(
            listOf(YYDSOptResultType.SAFETY_OPT, YYDSOptResultType.CAMERA, YYDSOptResultType.NETWORK_VELOCITY),
            rows(open(clean)).map { it.type },
        )
    }

    @Test
    fun aRowsButtonOpensItsFunctionThroughItsLauncher() {
        // cleaned 20 minutes ago: the clean's launcher shows that clean's result instead of the clean
        PreferenceHelper.putLong("pre_garbage_clean_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(20))
        val page = open(KNetworkVelocityResultProvider(12f, 3.4f, 1.2f))
        val recycler = page.binding.recyclerView
        // An exact 1080 by 1920 layout gives every row a view holder, so
        // findViewHolderForAdapterPosition is not null for any of the four positions.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val opened = rows(page).indices.map { position ->
            recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_clean).performClick()
            // Each intent is taken right after its own click, so opened[i] belongs to row i.
            shadowOf(page).nextStartedActivity
        }
        assertEquals(
            listOf(
                YYDSOptResultActivity::class.java.name,
                "com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity",
                "com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity",
                "com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity",
            ),
            opened.map { it.component!!.className },
        )
        // The clean row reopens this same result page and carries a CLEAN_GARBAGE provider under
        // header_provider.
        assertEquals(YYDSOptResultType.CLEAN_GARBAGE, opened[0].getParcelableExtra<YYDSOptResultProvider>("header_provider")!!.type())
        assertTrue(page.isFinishing)
        // The safety screen is told where it was started from through key_source.
        assertEquals("result", opened[1].getStringExtra("key_source"))
    }

    private fun open(provider: YYDSOptResultProvider): YYDSOptResultActivity {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        YYDSOptResultActivity.launch(Screen(screen), provider, "need")
        // launch starts the page from the wrapped context, so the intent is found on the plain
        // Activity's shadow.
        val intent = shadowOf(screen).nextStartedActivity
        return Robolectric.buildActivity(YYDSOptResultActivity::class.java, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(page: YYDSOptResultActivity) = (page.binding.recyclerView.adapter as YYDSOptResultAdapter).data as List<OptResultBean>

    /** The screen of the function that just ran, as the launcher sees it. */
    private class Screen(private val context: Context) : ResultContextProvider {
        override fun getContext() = context
        // Any path that asks for a FragmentManager fails the test with this exception.
        override fun getFragManager(): FragmentManager = throw UnsupportedOperationException()
        override fun runWithContext(block: ((Context, ResultContextProvider) -> Unit)?) {
            block?.invoke(context, this)
        }
        // The request code and options are dropped, and a plain startActivity is used, because
        // these tests only read the intent that was started.
        override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) =
            context.startActivity(intent)
    }
}
