/*
 * Runnable that hands the manager's current wifiList to the WifiListListener behind its proxy.
 */
package app.sysinfo.wifi;

import app.util.proxy.ListenerProxy;

import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

public final class WifiScanTask implements Runnable {
  public final YYDSWifiManager wifiManager;

  public WifiScanTask(YYDSWifiManager wifiManager) {
    this.wifiManager = wifiManager;
  }

  /**
   * Throws ClassCastException unless getWifiListProxy returns a ListenerProxy whose getProxy is a
   * WifiListListener.
   */
  @Override
  public final void run() {
    ((WifiListListener) ((ListenerProxy) wifiManager.getWifiListProxy()).getProxy())
        .onWifiListReady(wifiManager.wifiList);
  }
}
