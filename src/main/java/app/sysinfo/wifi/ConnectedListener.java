/*
 * No-argument callback that WifiStateReceiver invokes on a qualifying Wi-Fi connection.
 */
package app.sysinfo.wifi;

public interface ConnectedListener {
  void onConnected();
}
