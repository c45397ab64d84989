/*
 * Adapts two Kotlin functions to the permission screen's callback interface; it runs the matching
 * function on every call and keeps no state of its own.
 */
package app.main.core.ui.function.clean

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity

/**
 * The permission screen's callback built from two functions: [granted] runs when the permission is
 * given, [denied] when it is refused.
 */
class PermissionCallback(private val granted: () -> Unit, private val denied: () -> Unit) :
    OneKeyApplyPermissionActivity.PermissionCallback {

    override fun onGranted() = granted()

    override fun onDenied() = denied()
}
