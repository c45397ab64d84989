/*
 * Shows a camera-scan result as two tabbed lists: all devices, and those flagged as cameras. The
 * scanned list arrives as the "data" extra and the source label as "source". loadDataAtOnce puts
 * this phone first, flags devices whose vendor display name mentions a camera, and pushes a
 * summary, a warning-count line and both lists into CameraCheckViewModel. bindViewModel hands that
 * model's deviceGroups to CheckResultTabsObserver. Paging restyles the tab titles, and the two
 * click handlers either restart the scan or open the tip page, with analytics events sent along
 * the way.
 */
package com.zalsarix.server.ctselves.function.camera

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.analytics.EventTracker
import app.camera.check.CameraCheckViewModel
import app.camera.check.CheckResultTabsObserver
import app.camera.check.DeviceCache
import app.ui.binding.TabPagerBinding
import app.ui.marker.ViewStateMarker
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.base.YYDSBaseResultActivity
import app.mac.scan.NetworkUtils
import file.sort.appendSpans
import file.sort.dpToPx
import file.sort.setPageChangeListener
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

class YYDSCameraCheckResultActivity : YYDSBaseResultActivity<CameraCheckViewModel, TabPagerBinding>() {
    /**
     * Source label from the launching Intent, empty when absent. initView sends it with the
     * page-show event.
     */
    private var location = ""
    /**
     * Index of the tab title now styled as selected. It starts at the first page so the first page
     * change can unstyle it.
     */
    private var selectedIndex = DEFAULT_INDEX
    override fun handleIntent(i: Intent) {
        location = i.getStringExtra("source") ?: ""
    }

    override fun getViewModelClass(): Class<CameraCheckViewModel> {
        return CameraCheckViewModel::class.java
    }

    override fun provideViewState(): ViewStateMarker? {
        return null
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_camera_check_result
    }

    fun applyTabStyle(view: TextView, selected: Boolean) {
        // Selected titles get size 16 in bold and others size 14 in regular. TextView.textSize is
        // in sp.
        view.textSize = if (selected) 16f else 14f
        view.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun handleBack() {
        finish()
        EventTracker.instance.trackWithProperty("event_network_devices_finish_page_close")
    }

    /**
     * Wires paging and the two buttons. The icon restarts the scan (index 0), and tvThird opens
     * the tip (index 1).
     */
    override fun initExtra() {

        (binding as TabPagerBinding).viewPager.setPageChangeListener(null, { position: Int ->
            applyTabStyle((binding as TabPagerBinding).tabLayout.getTitleView(selectedIndex), false)
            // The old title is unstyled before selectedIndex changes. If these steps were swapped,
            // the previous tab would stay bold.
            selectedIndex = position
            applyTabStyle((binding as TabPagerBinding).tabLayout.getTitleView(selectedIndex), true)
        })
        (binding as TabPagerBinding).ivIcon.setOnClickListener(ClickListener( 0, this))
        (binding as TabPagerBinding).tvThird.setOnClickListener(ClickListener(1, this))
    }

    override fun bindViewModel(viewModel: CameraCheckViewModel) {
        // deviceGroups is only filled at the end of loadDataAtOnce, and each update goes to
        // CheckResultTabsObserver.
        viewModel.deviceGroups.observe(this, CheckResultTabsObserver(this))
    }

    override fun initView() {
        (binding as TabPagerBinding).viewModel = viewModel
        var tip: JSONObject? = null
        val safeSource = location
        try {
            tip = JSONObject()
            tip.putOpt("location", safeSource)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The event carries the source as its location property, and it is an empty string when no
        // source was passed.
        EventTracker.track("event_network_devices_finish_page_show", tip)
    }

    override fun loadDataAtOnce() {
        // A missing extra yields an empty list, so only this phone is listed.
        val devices = intent.getParcelableArrayListExtra<YYDSDeviceBean>("data") ?: arrayListOf<YYDSDeviceBean>()
        val allDevices = ArrayList<YYDSDeviceBean>()
        val warningDevices = ArrayList<YYDSDeviceBean>()
        val mac = NetworkUtils.INSTANCE.wlanMac
        // first non-loopback IPv4 address of an active interface, or "" if none
        val hostAddress = run {
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                val addresses = LinkedList<InetAddress>()
                while (networkInterfaces.hasMoreElements()) {
                    val ni = networkInterfaces.nextElement()
                    if (ni.isUp && !ni.isLoopback) {
                        val inetAddresses = ni.inetAddresses
                        while (inetAddresses.hasMoreElements()) {
                            // addFirst reverses the enumeration order. Addresses a and b on one
                            // interface, then c on the next, give c, b, a, so the last-enumerated
                            // IPv4 address is the one returned.
                            addresses.addFirst(inetAddresses.nextElement())
                        }
                    }
                }
                for (add in addresses) {
                    if (!add.isLoopbackAddress) {
                        val address = add.hostAddress
                        if (address.indexOf(':') < 0) {
                            return@run address
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            ""
        }
        // This phone is always entry 0 of the all-devices list and is never checked for camera
        // names, so the title count is the number of scanned devices plus one.
        allDevices.add(YYDSDeviceBean(mac, hostAddress, Build.MANUFACTURER, 1,
                getString(R.string.yyds_camera_scan_result_curr_dev)))
        var warningCount = 0
        for (bean in devices) {
            allDevices.add(bean)
            // Null vendors fall back to "未知设备"; that key is not in vendorNames, so it is its own
            // name.
            val vendor = bean.vendor ?: "未知设备"
            val vendorName = DeviceCache.vendorNames[vendor] ?: vendor
            // A display name, or else the vendor itself, that contains CAMERA or 相机 marks a camera.
            val upperName = if (vendorName != null) vendorName.uppercase(Locale.getDefault()) else ""
            // find() matches anywhere in the name, not only the whole string.
            if (Pattern.compile("CAMERA|相机").matcher(upperName).find()) {
                bean.isWaring = true
                warningDevices.add(bean)
                warningCount++
            }
        }
        // With 3 scanned devices the title reads 共找到4个设备. The count is sized to 22dp converted to
        // pixels and also carries the StyleSpan.
        val title = SpannableStringBuilder("共找到")
        title.appendSpans(allDevices.size.toString(),
                arrayOf<Any>(AbsoluteSizeSpan(dpToPx(22f, this).toInt()), StyleSpan(1)), 33)
        title.append("个设备")
        viewModel.summary.value = title
        viewModel.location.value = getString(R.string.yyds_camera_scan_waring_count, warningCount)
        // showResult is only raised here, never cleared. With zero warnings it keeps whatever
        // value it had.
        if (warningCount > 0) {
            viewModel.showResult.value = true
        }
        // Group order fixes what each tab holds: index 0 has every device, and index 1 has only
        // the flagged ones.
        val groups = ArrayList<ArrayList<YYDSDeviceBean>>()
        groups.add(allDevices)
        groups.add(warningDevices)
        viewModel.deviceGroups.value = groups
    }

    /**
     * index picks the action, and target must be this activity or the cast fails. Any index other
     * than 0 or 1 throws.
     */
    class ClickListener(private val index:Int,private val target:Any):View.OnClickListener{

        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    (target as YYDSCameraCheckResultActivity).let {
                        // Starts a new scan tagged "finish_page" and then closes this page, so the
                        // fresh result replaces it.
                        YYDSCameraScanActivity.launch(it, "finish_page")
                        EventTracker.instance.trackWithProperty("event_network_devices_refresh_click", null, null)
                        it.finish()
                    }
                }
                1 -> {
                    (target as YYDSCameraCheckResultActivity).let {

                        // Unlike refresh, opening the tip leaves this page open.
                        TipLaunchLambda.invoke(it, it)
                        EventTracker.instance.trackWithProperty("event_network_devices_course_click", null, null)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
