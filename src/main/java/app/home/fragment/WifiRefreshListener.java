package app.home.fragment;

import android.os.Handler;
import android.os.Looper;

/**
 * Pull-to-refresh handler: starts a Wi-Fi scan and refreshes the view later.
 */
public final class WifiRefreshListener implements f.q.a.b.b.c.e {
    public final HomeFragment fragment;

    public WifiRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void a(f.q.a.b.b.a.f_2 it) {
        HomeFragment homeFragment = this.fragment;
        ((HomeViewModel) homeFragment.getViewModel()).wifiController.wifiManager.startScan();
        // The view refresh is posted on the main thread 5000 ms later, giving the scan time to
        // produce results.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewRefreshRunnable(homeFragment), 5000L);
    }
}
