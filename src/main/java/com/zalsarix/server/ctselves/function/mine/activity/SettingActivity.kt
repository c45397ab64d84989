/*
 * Builds a settings screen with a vertical list of four entries (feedback, user agreement, privacy
 * policy and current version) and a title bar whose back press calls handleBack. initView sets
 * everything up. It creates the adapter inside the binding scope and fills the view model's
 * settingItems. Each emission of that list is then copied into adapter rows. It also records a
 * page-show event, and on matching channels a tap on the image opens a dialog listing screen,
 * build, policy and attribution values.
 */
package com.zalsarix.server.ctselves.function.mine.activity

import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ScreenUtils
import app.ui.binding.DayListBinding
import app.analytics.EventTracker
import app.mine.list.DividerItemDecoration
import app.mine.list.SettingListAdapter
import app.mine.list.model.SettingItem
import app.feedback.submit.SettingItemViewModel
import app.feedback.submit.SettingListViewModel
import app.feedback.submit.TitleBarViewModel
import app.sysinfo.ActivityUtils
import app.ui.touch.BackIconStyle
import app.attribution.AttributionReader
import app.policy.PolicyManager
import app.policy.prefs.PolicyPage
import com.lightningandroid.server.ctslink.BuildConfig
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.mine.model.SettingItemType
import app.log.LogRouter
import java.lang.StringBuffer

class SettingActivity :
    BaseActivity<SettingListViewModel, DayListBinding>() {
    /**
     * Assigned only inside the binding block of initView, so it stays null when binding is null;
     * the settingItems observer then updates nothing.
     */
    var adapter: SettingListAdapter? = null

    override fun getViewModelClass(): Class<SettingListViewModel> {
        return SettingListViewModel::class.java
    }

    override fun initView() {
        ActivityUtils.setStatusBarDarkIcons(
            this,
            true
        )
        binding?.apply {
            adapter = SettingListAdapter()

            // Sizes reach the decoration already in pixels: 16dp goes through ScreenUtils.dpToPx,
            // and the dp_1 dimension resource is read with getDimension.
            rvList.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(
                        this@SettingActivity,
                        R.color.color_setting_divide
                    ), ScreenUtils.dpToPx(
                        this@SettingActivity, 16
                    ),
                    0, resources.getDimension(R.dimen.dp_1), false
                )
            )
            rvList.layoutManager =
                LinearLayoutManager(this@SettingActivity, LinearLayoutManager.VERTICAL, false)
            rvList.adapter = adapter
            // The activity's view model is qualified explicitly because unqualified members inside
            // this apply block are looked up on the binding first.
            setListener(this@SettingActivity.viewModel)
            val settingTitle = getString(R.string.settings)
            val titleBarViewModel =
                TitleBarViewModel().apply {
                    title.set(settingTitle)
                    onBackClick = { handleBack() }
                    backIcon.set(R.drawable.ic_setting_bar_back)
                    dividerColor.set(R.color.black_alpha_6)
                    titleColor.set(R.color.black_alpha_80)
                    backgroundColor.set(R.color.white)
                    backIconStyle.set(BackIconStyle())
                }
            viewModel = titleBarViewModel
        }

        viewModel.apply {

            val types: MutableList<SettingItem> =
                ArrayList()
            types.add(
                SettingItem(
                    SettingItemType.PROPOSE,
                    App.getInstance().getString(R.string.user_feedback)
                )
            )
            types.add(
                SettingItem(
                    SettingItemType.AGREEMENT,
                    App.getInstance().getString(R.string.user_agreement)
                )
            )
            types.add(
                SettingItem(
                    SettingItemType.PRIVACY_POLICY,
                    App.getInstance().getString(R.string.privacy_policy)
                )
            )
            // Only this entry gets a third string: the version label, formatted with
            // BuildConfig.VERSION_NAME.
            types.add(
                SettingItem(
                    SettingItemType.UPGRADE,
                    App.getInstance().getString(R.string.cur_version),
                    App.getInstance()
                        .getString(R.string.about_app_version, BuildConfig.VERSION_NAME)
                )
            )
            // The value is set before observing; under LiveData rules the observer receives it
            // once the activity is at least started, and it is removed automatically when the
            // activity is destroyed.
            settingItems.value = types
            settingItems.observe(this@SettingActivity) { data ->
                adapter?.apply {
                    // Rows are rebuilt from scratch on every emission, so a repeated value does
                    // not duplicate entries; notifyDataSetChanged then redraws the whole list.
                    items.clear()
                    data.forEach {
                        items.add(
                            SettingItemViewModel(
                                it
                            )
                        )
                    }
                    notifyDataSetChanged()
                }
            }
        }


        EventTracker.instance.trackEvent("event_setting_page_show")

        // Device and build info dialog, only on test channels
        binding!!.ivPic.setOnClickListener {
            // The match is exact except for the substring check, which ignores case, so a channel
            // such as "qaTEST" passes while "A01" does not.
            if (!(App.channel == "0" || App.channel == "A0" || App.channel == "B0" || App.channel == "P0" || App.channel == "A0" || App.channel.contains(
                    "test",
                    ignoreCase = true
                ))
            ) return@setOnClickListener
            // Every entry is one "label:value" line ending in "\n"; the buffer goes straight to
            // setMessage as a CharSequence.
            val infoBuilder = StringBuffer()
            val metric: DisplayMetrics = resources.displayMetrics
            infoBuilder.append("ScreenWidth:").append(metric.widthPixels).append("\n")
            infoBuilder.append("ScreenHeight:").append(metric.heightPixels).append("\n")
            infoBuilder.append("ScreenDensity:").append(metric.density).append("\n")
            infoBuilder.append("DensityDPI:").append(metric.densityDpi).append("\n")
            infoBuilder.append("VersionName:").append(BuildConfig.VERSION_NAME).append("\n")
            infoBuilder.append("VersionCode:").append(1).append("\n")
            infoBuilder.append("Channel:").append(App.channel).append("\n")
            infoBuilder.append("GoogleADID:").append(ScreenUtils.getAndroidId(this)).append("\n")
            infoBuilder.append("UserDimen:").append(ScreenUtils.getUserDimen(this)).append("\n")
            infoBuilder.append("AndroidID:").append(
                ScreenUtils.getAndroidId(this)
            ).append("\n")
            infoBuilder.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n")
            infoBuilder.append("Build.MODEL:").append(Build.MODEL).append("\n")
            infoBuilder.append("Build.PRODUCT:").append(Build.PRODUCT).append("\n")
            infoBuilder.append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n")
            infoBuilder.append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n")

            infoBuilder.append("policy version code:")
                .append(PolicyManager.getInstance().getTimestamp()).append("\n")

            infoBuilder.append("AdPolicy Version Code")
                .append("")
                .append("\n")

            // The cast assumes getPreferences returns a PolicyPage and throws ClassCastException
            // otherwise; true is passed as the default value.
            val isVerify = (PolicyManager.getInstance().getPreferences("page_default") as PolicyPage)
                .getBoolean("key_is_verify", true)
            infoBuilder.append("Re:")
                .append(isVerify)
                .append("\n")

            // This reads the same policy page again, with its own default of true.
            infoBuilder.append("pause_gartelio:")
                .append(
                    (PolicyManager.getInstance().getPreferences("page_default") as PolicyPage)
                        .getBoolean("key_pause_gartelio", true)
                )
                .append("\n")

            // When no attribution is read, only the media source line is written, with the literal
            // text "null"; the site and campaign lines are left out.
            val attr = AttributionReader.readAttribution(this)
            if (attr != null) {
                infoBuilder.append("Attribution media source:").append(attr.mediaSource).append("\n")
                infoBuilder.append("Attribution media adSiteId:").append(attr.adSiteId).append("\n")
                infoBuilder.append("Attribution media adCampaignId:")
                    .append(attr.adCampaignId).append("\n")
            } else {
                infoBuilder.append("Attribution media source:").append("null").append("\n")
            }

            // show() does not block, so the log line below runs while the dialog is still open.
            AlertDialog.Builder(this@SettingActivity)
                .setMessage(infoBuilder)
                .create()
                .show()
            LogRouter.debug(("androidId:" + ScreenUtils.getAndroidId(this)))
        }

        // Clicks on the day label are consumed without any action
        binding!!.tvDay.setOnClickListener(
            EmptyClickListener
        )
    }

    /**
     * A single stateless instance is shared, so setting it on the view creates no new object.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_setting
    }
}
