/*
 * Adds a safety info group as an observer of its context's lifecycle. The cast throws
 * ClassCastException when the view's context is not a LifecycleOwner.
 */
package com.zalsarix.server.ctselves.function.safety

import androidx.lifecycle.LifecycleOwner

/** Ties a group to the lifecycle of the page it sits on, which starts and stops its check. */
object SafetyGroupUtils {
    @JvmStatic
    fun bind(group: YYDSSafetyInfoGroupView) {
        (group.context as LifecycleOwner).lifecycle.addObserver(group)
    }
}
