/*
 * Holds the settings rows and turns a tap into an Intent chosen by the row's type, then starts it;
 * if the start fails, the tap does nothing.
 */
package app.feedback.submit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import app.mine.list.model.SettingItem
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.mine.activity.ProposeActivity
import com.zalsarix.server.ctselves.function.mine.model.SettingItemType

/**
 * The settings screen: its rows, and what a tap on each opens (feedback, the agreement and privacy
 * pages in the browser, the app's store page for the upgrade check).
 */
class SettingListViewModel : BaseViewModel() {
    val settingItems = MutableLiveData<List<SettingItem>>()

    fun onItemClick(context: Context, item: SettingItem) {
        // Because this when is an expression over SettingItemType, it must cover every value, so a
        // new type needs a branch here.
        val intent = when (item.type) {
            SettingItemType.PROPOSE -> Intent(context, ProposeActivity::class.java)
            // The agreement and privacy links are read from string resources.
            SettingItemType.AGREEMENT ->
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.user_agreement_url)))
            SettingItemType.PRIVACY_POLICY ->
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)))
            // The package name comes from the context, so the store page opened is this app's own.
            SettingItemType.UPGRADE ->
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no browser or store on the device
        }
    }
}
