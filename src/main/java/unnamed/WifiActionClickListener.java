/*
 * Click listener for home wifi-status actions on the fragment held by the WifiStateObserver in
 * target. Id 0 turns wifi on through the view model's manager if it is off, and id 1 requests
 * location permission. Ids 2 to 5 open the safety screen, with 2 and 4 also logging a network
 * score click. Any other id throws.
 */
package unnamed;

import android.view.View;

import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import app.analytics.EventTracker;
import app.home.fragment.HomeFragment;
import app.home.fragment.WifiStateObserver;
import app.home.fragment.WifiViewModel;

public final class WifiActionClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public WifiActionClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                HomeFragment.requestLocationPermission(((WifiStateObserver) this.target).fragment);
            } else if (i == 2) {
                EventTracker.instance.trackWithProperty("event_network_score_click", null, null);
                HomeFragment.openSafetyOpt(((WifiStateObserver) this.target).fragment);
            } else if (i == 3) {
                HomeFragment.openSafetyOpt(((WifiStateObserver) this.target).fragment);
            } else if (i == 4) {
                EventTracker.instance.trackWithProperty("event_network_score_click", null, null);
                HomeFragment.openSafetyOpt(((WifiStateObserver) this.target).fragment);
            } else if (i == 5) {
                HomeFragment.openSafetyOpt(((WifiStateObserver) this.target).fragment);
            } else {
                throw null;
            }
        } else {
            BaseFragment baseFragment = ((WifiStateObserver) this.target).fragment;
            int i2 = HomeFragment.REQUEST_CODE;
            // getViewModel is cast to WifiViewModel, so the fragment must be backed by one.
            YYDSWifiManager wifiManager = ((WifiViewModel) baseFragment.getViewModel()).wifiManager;
            // isWifiEnabled is checked first, so setWifiEnabled is called only when wifi is off.
            if (!wifiManager.systemWifiManager.isWifiEnabled()) {
                wifiManager.systemWifiManager.setWifiEnabled(true);
            }
        }
    }
}
