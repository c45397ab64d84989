/*
 * Routes the manager's StateListener callback to onWifiStateChanged, so implementers override that
 * one method and receive every state change.
 */
package app.sysinfo.wifi;

import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

public interface WifiStateListener extends YYDSWifiManager.StateListener {
  void onWifiStateChanged(YYDSWIfiState yydsWIfiState);

  /** The manager's StateListener call, under this listener's name. */
  @Override
  default void onStateChanged(YYDSWIfiState state) {
    onWifiStateChanged(state);
  }
}
