/*
 * Page-change callback that sends the suspicious-devices page event only when position 1 is
 * selected. Other positions do nothing.
 */
package com.zalsarix.server.ctselves.function.camera

import app.analytics.EventTracker

object CheckResultPageSelectedLambda : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == 1) {
            EventTracker.instance.trackWithProperty("event_network_devices_suspicious_page_show")
        }
    }
}
