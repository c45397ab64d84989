/*
 * Handles the two row actions from the Wi-Fi list for the home fragment. Each one first tracks an
 * analytics event whose status is "old" for a saved network and "new" otherwise. It then either
 * opens the detail screen or starts a connection through the fragment's view model, depending on
 * the network's state.
 */
package app.home.fragment;

import app.analytics.EventTracker;
import app.base.DialogShowHelper;
import app.wifi.input.HomePresenter;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class WifiItemActionHandler implements WifiListAdapter.WifiItemActionListener {
    public final HomeFragment fragment;

    public WifiItemActionHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onDetailClick(YYDSWifiInfoBean item) {
        JSONObject json = new JSONObject();
        String str = "new";
        if (item.isSaved()) {
            str = "old";
        }
        // If putOpt throws, the stack trace is printed and the event is still sent, without the
        // status field.
        try {
            json.putOpt("status", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track("event_wifi_manage_information_click", json);
        // The fragment saves its Wi-Fi info before the detail screen launches; the connected-row
        // path below does the same.
        this.fragment.saveWifiInfo();
        YYDSWifiDetailActivity.Launcher.start(this.fragment, item, false, 0);
    }

    @Override
    public void onConnectClick(YYDSWifiInfoBean item) {
        JSONObject json = new JSONObject();
        String str = "new";
        if (item.isSaved()) {
            str = "old";
        }
        try {
            json.putOpt("status", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track("event_wifi_manage_list_click", json);
        // A row that is already connected opens its details instead of reconnecting.
        if (item.isConnected()) {
            this.fragment.saveWifiInfo();
            YYDSWifiDetailActivity.Launcher.start(this.fragment, item, false, 0);
            return;
        }
        HomeFragment homeFragment = this.fragment;
        // A null SSID ends the call after tracking. Otherwise open networks use connect, saved
        // encrypted ones use connectSavedWifi, and the rest get a dialog whose presenter is also
        // stored on the fragment.
        if (item.getSSID() != null) {
            if (!item.isEncrypt()) {
                ((WifiViewModel) homeFragment.getViewModel()).wifiManager.connect(item);
            } else if (item.isSaved()) {
                ((WifiViewModel) homeFragment.getViewModel()).wifiManager.connectSavedWifi(item);
            } else {
                // encrypted network without saved credentials: ask for the password
                DialogShowHelper.show$default(homeFragment.presenter = new HomePresenter(item, "wifi_manage", null, 4), homeFragment, null, 2, null);
            }
        }
    }
}
