package frame.base.app.arch.mvvm.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lightningandroid.server.ctslink.R

/**
 * Asks whether to leave a task page while its task still runs (argument "source" names the page).
 * "Continue" calls [onConfirm]; "Leave" calls [onCancel] and [onBack].
 */
class TrashCleanDialogFragment : DialogFragment() {
    var onCancel: () -> Unit = {}
    var onConfirm: () -> Unit = {}
    var onBack: () -> Unit = {}

    val source: String?
        get() = arguments?.getString("source")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.task_back_dialog_message)
            .setPositiveButton(R.string.task_back_dialog_continue) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.task_back_dialog_leave) { _, _ ->
                onCancel()
                onBack()
            }
            .create()
    }

    fun show(activity: FragmentActivity, tag: String?) {
        if (!isAdded) {
            show(activity.supportFragmentManager, tag)
        }
    }

    fun release() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
