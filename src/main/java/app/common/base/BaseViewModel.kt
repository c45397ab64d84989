/*
 * Shared base for the app's view models. attach stores the context, appContext stays null until
 * attach has run, and a later attach replaces the stored context.
 */
package app.common.base

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The view model every screen and dialog extends: an androidx ViewModel that keeps the context of
 * the screen it was attached to.
 */
open class BaseViewModel : ViewModel() {
    var context: Context? = null

    val appContext: Context?
        get() = context?.applicationContext

    open fun attach(context: Context) {
        this.context = context
    }
}
