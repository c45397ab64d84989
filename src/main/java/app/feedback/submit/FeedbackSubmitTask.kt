/*
 * Checks the feedback form in a fixed order: first an active or connecting network, then non-blank
 * content, then non-blank contact. The first check that fails posts its string resource to
 * toastRes. Only when all three pass is submitState set to 3.
 */
package app.feedback.submit

import android.content.Context
import android.net.ConnectivityManager
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.App

class FeedbackSubmitTask(val form: EditViewModel) : Runnable {

    override fun run() {
        var success: Boolean? = false
        val context: Context? = App.getContext()
        var connected = false
        if (context != null) {
            // A null context, or any exception from the connectivity lookup, counts as
            // disconnected and leads to the network error message.
            connected = try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            } catch (e: Exception) {
                false
            }
        }
        if (connected){
            if (!form.content.get().isNullOrBlank()){
                if (!form.contact.get().isNullOrBlank()){
                    success = true
                }else{
                    form.toastRes.value = R.string.feedback_contact_invalid
                }
            }else{
                form.toastRes.value = R.string.feedback_content_invalid
            }
        }else{
            form.toastRes.value = R.string.network_disconnect_error
        }
        // Any failed check leaves submitState as it was.
        if (success == true){
            form.submitState.value = 3
        }
    }
}
