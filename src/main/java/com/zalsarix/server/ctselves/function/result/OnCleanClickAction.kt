/*
 * Callable action that closes the given result activity when invoked.
 */
package com.zalsarix.server.ctselves.function.result

internal class OnCleanClickAction(private val activity: YYDSOptResultActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

}
