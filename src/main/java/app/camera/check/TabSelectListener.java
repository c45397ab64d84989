/*
 * Sends an analytics event only when the tab at index 1 is selected; other tabs and reselections
 * send nothing.
 */
package app.camera.check;

import app.analytics.EventTracker;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class TabSelectListener implements OnTabSelectListener {
    @Override
    public void onTabReselect(int position) {}

    @Override
    public void onTabSelect(int position) {
        if (position != 1) {
            return;
        }
        EventTracker.trackEvent(EventTracker.instance, "event_network_devices_suspicious_click", null, null, 6);
    }
}
