/*
 * Single-method callback that receives the new NetWorkState when the network state changes.
 */
package app.sysinfo.wifi;

import com.zalsarix.server.ctselves.utils.wifi.NetWorkState;

public interface NetStateListener {

  void onNetStateChanged(NetWorkState netWorkState);
}
