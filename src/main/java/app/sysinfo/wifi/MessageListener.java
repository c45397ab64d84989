/*
 * Single-method callback that receives a text message string.
 */
package app.sysinfo.wifi;

public interface MessageListener {
  void onMessage(String message);
}
