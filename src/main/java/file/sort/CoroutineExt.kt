/*
 * Shared extension helpers for views, spans, styled attributes, pagers, contexts and background
 * work. Several names are aliases that do the same thing. The JvmName-annotated top-level
 * functions give Java callers forms that take the receiver as a parameter.
 */
package file.sort

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.location.LocationManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.sysinfo.TouchFeedback
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
import frame.base.app.arch.mvvm.core.ResultContextProvider
import kotlinx.coroutines.Job
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Small extension helpers the screens share.

// ---- views ----

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * hide keeps the view's space in the layout (INVISIBLE), while gone and hideView give that space
 * up (GONE).
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * visibleOf, goneOf and showViewOf are the Java-callable forms of the view extensions above.
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

/** Dims the view while it is pressed. */
fun setClickEffect(view: View) {
    TouchFeedback.enableTouchFeedback(view, true)
}

/**
 * Multiplies by the screen density without rounding; for example, 16 dp on a density 2.75 screen
 * is 44 px.
 */
fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density

@JvmName("dpToPxOf")
fun dpToPx(dp: Float, context: Context): Float = dp.dpToPx(context)

/** Appends [text] covered by every span in [spans]. */
fun SpannableStringBuilder.appendSpans(text: CharSequence, spans: Array<Any>, flags: Int): SpannableStringBuilder {
    // start is taken before the append, so every span covers exactly the new text. For example,
    // appending "abc" to a 5-character builder spans 5 to 8.
    val start = length
    append(text)
    for (span in spans) {
        setSpan(span, start, length, flags)
    }
    return this
}

/** Reads the styled attributes [attrs] of [styleable] in [block] and recycles them. */
fun Context.useStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) {
    // recycle runs in finally, so the array is released even when block throws. block must not
    // keep the TypedArray after it returns.
    val array = obtainStyledAttributes(attrs, styleable)
    try {
        block(array)
    } finally {
        array.recycle()
    }
}

/**
 * withStyledAttributes and applyStyledAttributes both delegate to useStyledAttributes, so its
 * recycle covers them too.
 */
@JvmName("withStyledAttributesOf")
fun Context.withStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) =
    useStyledAttributes(attrs, styleable, block)

@JvmName("applyStyledAttributesOf")
fun applyStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) =
    context.useStyledAttributes(attrs, styleable, block)

fun ViewPager.setPageChangeListener(
    onScrolled: ((Int, Float, Int) -> Unit)?,
    onSelected: ((Int) -> Unit)?,
    onStateChanged: ((Int) -> Unit)? = null
) {
    // Each call adds one more listener to the pager, so calling it twice delivers every event to
    // both. Null callbacks are skipped, so callers pass only the events they need.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onStateChanged?.invoke(state)
        }
    })
}

// ---- contexts and screens ----

fun contextOf(fragment: Fragment): Context = fragment.requireContext()

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.requireAppContext(): Context = requireContext().applicationContext

fun ResultContextProvider.launchActivity(intent: Intent) {
    runWithContext { context, _ -> context.startActivity(intent) }
}

fun isLocationEnabled(context: Context?): Boolean {
    // A null context, or a service that is not a LocationManager, gives false.
    val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    // From Android P the single system location switch is read. Before that, location counts as on
    // when either the GPS or the network provider is enabled.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        manager.isLocationEnabled
    } else {
        manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

/** True when the device runs the named vendor ROM ("MIUI", "FLYME"). */
fun isRom(name: String): Boolean {
    val display = Build.DISPLAY ?: ""
    // uppercase() does not depend on the device locale, so matching ignores case the same way in
    // every language. One name is checked against the manufacturer; any other name is searched for
    // in Build.DISPLAY.
    return when (name.uppercase()) {
        "MIUI" -> Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
        else -> display.uppercase().contains(name.uppercase())
    }
}

/** The dotted IPv4 form of an address as WifiInfo gives it (lowest byte first). */
fun intToIp(ip: Int): String =
    "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

// ---- work ----

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Cancels without a cause, so the job and its children complete with a CancellationException.
 */
fun Job.cancelJob() {
    cancel()
}

/**
 * One cached pool for the whole process, created on first use. Idle threads end after a minute,
 * and a new thread starts whenever all are busy, so the thread count has no upper bound.
 */
private val background: ExecutorService by lazy { Executors.newCachedThreadPool() }

fun runInBackground(task: Runnable) {
    background.execute(task)
}

/**
 * Null sorts before any value: compareValues(null, 3) is negative and compareValues(null, null) is
 * 0.
 */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

/** A result provider's tracking values: what configExtraTrack puts into a new map. */
fun YYDSOptResultProvider.toTrackMap(): MutableMap<String, Any> {
    // A LinkedHashMap, so the entries keep the order in which configExtraTrack puts them.
    val map = LinkedHashMap<String, Any>()
    configExtraTrack(map)
    return map
}
