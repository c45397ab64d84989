/*
 * On pull-to-refresh, asks the view model's Wi-Fi manager to scan, then 5000 ms later runs
 * ViewRefreshRunnable for the fragment on the main thread.
 */
package app.home.fragment;

import android.os.Handler;
import android.os.Looper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class WifiRefreshListener implements OnRefreshListener {
    public final HomeFragment fragment;

    public WifiRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        HomeFragment homeFragment = this.fragment;
        ((WifiViewModel) homeFragment.getViewModel()).wifiManager.startScan();
        // The pull indicator is not finished here; WifiStateObserver calls finishRefresh when it
        // applies a state.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewRefreshRunnable(homeFragment), 5000L);
    }
}
