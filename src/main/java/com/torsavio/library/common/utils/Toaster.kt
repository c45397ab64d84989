/*
 * Shows a short toast through the single Toast kept in ToastHolder, creating it once and
 * afterwards only replacing its text. A null context or any thrown error skips the toast silently.
 */
package com.torsavio.library.common.utils

import android.content.Context
import android.widget.Toast
import system.meminfo.ToastHolder

suspend fun toast(context: Context?, text: String) {
    context ?: return
    try {
        val current = ToastHolder.toast
        if (current == null) {
            ToastHolder.toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
        } else {
            current.setText(text)
            ToastHolder.toast?.duration = Toast.LENGTH_SHORT
        }
        ToastHolder.toast?.show()
    } catch (ignore: Throwable) {

    }
}
