package app.sysinfo.wifi;

import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState;

public interface WifiStateListener {
  /**
   * Receives each new YYDSWIfiState value.
   */
  void onWifiStateChanged(YYDSWIfiState yydsWIfiState);
}
