// Stand-in for the app's analytics client (events go to an outside analytics service): it takes
// every call shape the files use and logs the event.
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package app.analytics

import android.util.Log

object EventTracker {
    @JvmField
    val instance: EventTracker = this

    private fun log(name: String, params: Any?) {
        Log.d("EventTracker", if (params == null) name else "$name $params")
    }

    @JvmStatic fun track(name: String) = log(name, null)

    @JvmStatic fun track(name: String, params: Any?) = log(name, params)

    @JvmStatic fun trackEvent(name: String) = log(name, null)

    @JvmStatic fun trackEvent(name: String, params: Any?) = log(name, params)

    @JvmStatic fun trackEvent(name: String, key: String?, value: Any?) = log(name, key?.let { "$it=$value" })

    @JvmStatic fun trackEvent(tracker: EventTracker?, name: String, key: String?, value: Any?, mask: Int) =
        trackEvent(name, key, value)

    @JvmStatic fun trackEventDefault(tracker: EventTracker?, name: String, key: String?, value: Any?, mask: Int) =
        trackEvent(name, key, value)

    @JvmStatic fun `trackEvent$default`(tracker: EventTracker?, name: String, key: String?, value: Any?, mask: Int) =
        trackEvent(name, key, value)

    @JvmStatic fun `logEvent$default`(tracker: EventTracker?, name: String, key: String?, value: Any?, mask: Int) =
        trackEvent(name, key, value)

    @JvmStatic fun trackWithProperty(name: String) = log(name, null)

    @JvmStatic fun trackWithProperty(name: String, key: String?, value: Any?) = trackEvent(name, key, value)

    @JvmStatic fun `trackWithProperty$default`(tracker: EventTracker?, name: String, key: String?, value: Any?, mask: Int) =
        trackEvent(name, key, value)
}
