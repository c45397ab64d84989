/*
 * Shows the network devices tutorial page, tracking a show event when the view is set up and a
 * close event when back finishes the screen.
 */
package com.zalsarix.server.ctselves.function.camera

import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseActivity
import app.common.base.BaseViewModel
import app.ui.binding.AbstractStepsBinding
import app.analytics.EventTracker

class YYDSCameraTipActivity : BaseActivity<BaseViewModel, AbstractStepsBinding>() {

    /**
     * Back finishes the screen before the close event is tracked.
     */
    override fun handleBack() {
        finish()
        EventTracker.trackEvent("event_network_devices_course_page_close")
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        EventTracker.trackEvent("event_network_devices_course_page_show")
    }

    override fun getBindLayout(): Int {
        return R.layout.app_activity_how_to_safe_network
    }

}
