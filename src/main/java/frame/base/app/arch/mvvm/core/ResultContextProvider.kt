package frame.base.app.arch.mvvm.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * A screen (activity or fragment) that can start other screens and show dialogs: what launchers
 * and dialogs take instead of a bare Context.
 */
interface ResultContextProvider {
    fun getContext(): Context?

    val fragManager: FragmentManager

    /** Runs [block] with this provider's context; a null block or a missing context is skipped. */
    fun runWithContext(block: ((Context, ResultContextProvider) -> Unit)?)

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)
}
