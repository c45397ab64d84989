/*
 * Builds an AlertDialog whose view is a shared base layout: a divider view that acts as the
 * outside-tap area and a container that holds the content view supplied by the subclass.
 * Subclasses provide that content through createContentView and react to showing through
 * onDialogShow. createContentView runs inside init, so it executes before any subclass property
 * initializers. showFullScreen shows the dialog and then stretches its window to fill the screen
 * with a transparent background and a custom animation.
 */
package app.home.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.ContainerDividerBinding
import com.lightningandroid.server.ctslink.R

abstract class BaseDialog(mContext : Context) {
    val context = mContext

    /**
     * isDismissOnTouchOutside is read here during construction, but init later forces window-level
     * outside cancel off.
     */
    val dialog : AlertDialog = AlertDialog.Builder(mContext).create().apply {
        window?.setDimAmount(0.7f)
        setOnShowListener {
            onDialogShow(it)
        }
        setCanceledOnTouchOutside(isDismissOnTouchOutside())
    }

    val binding : ContainerDividerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base,null,false)

    init {
        // Outside taps are handled here rather than by the window, so an override of
        // isDismissOnTouchOutside returning false keeps the dialog open.
        binding.dividerView.setOnClickListener {
            if (isDismissOnTouchOutside()) dismissSafely()
        }
        // A click listener makes the container clickable, so it consumes taps and they are not
        // treated as outside taps.
        binding.container.setOnClickListener(NoOpClickListener)
        val contentView = createContentView(binding.container)
        binding.container.addView(contentView)
        dialog.setView(binding.root)
        // This overrides the earlier setCanceledOnTouchOutside, leaving dividerView as the only
        // outside-tap dismissal path.
        dialog.setCanceledOnTouchOutside(false)
    }

    abstract fun onDialogShow(di: DialogInterface)
    abstract fun createContentView(parent: ViewGroup) : View

    open fun isDismissOnTouchOutside() = true

    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    /**
     * The call is skipped when the dialog is not showing, and IllegalStateException and
     * IllegalArgumentException from the dismiss call are swallowed.
     */
    fun dismissSafely() {
        if (dialog.isShowing) {
            try {
                DialogUtils.dismissSafely(dialog)
            } catch (ignore : IllegalStateException) {

            }catch (ignore : IllegalArgumentException){

            }
        }
    }

    fun showFullScreen(){
        try {
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                var canShow = true
                // an attached dialog is only shown while its activity is alive
                if (dialogWindow.attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                    // Only one ContextWrapper level is unwrapped before checking for a live
                    // Activity.
                    val ctx = dialog.context.let { if (it is ContextWrapper) it.baseContext else it }
                    canShow = ctx is Activity && !ctx.isFinishing
                }
                if (canShow && !dialog.isShowing) dialog.show()
            }
        } catch (e: Throwable) {

        }
        // Any failure to show is swallowed above, so the window setup still runs unless the
        // activity is finishing.
        if (context is Activity && (context as Activity).isFinishing) return
        val window = dialog.window ?: return
        // copyFrom keeps every existing attribute and overrides only the width and height.
        val layoutP = WindowManager.LayoutParams().apply {
            copyFrom(window.attributes)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.attributes = layoutP
        window.decorView.setPadding(0, 0, 0, 0)
        // A ColorDrawable with no color is transparent, so only the content view is drawn.
        window.setBackgroundDrawable(ColorDrawable())
        window.setWindowAnimations(R.style.customDialogAnim)
    }
}
