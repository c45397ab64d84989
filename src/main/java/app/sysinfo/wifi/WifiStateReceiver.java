/*
 * Receives Wi-Fi state and connectivity broadcasts. A state move from 2 to 3 marks the shared
 * WifiInfoProvider as needing the protection tip. A later connectivity broadcast for a connected,
 * available network of type 1 asks the provider whether to show the tip and, if so, calls the
 * listener.
 */
package app.sysinfo.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WifiStateReceiver extends BroadcastReceiver {

  public ConnectedListener listener;

  public WifiStateReceiver(ConnectedListener listener) {
    this.listener = listener;
    // Both start at 4, the same default used when a broadcast lacks the wifi_state extra.
    this.lastState = 4;
    this.currentState = 4;
  }

  public int lastState;
  public int currentState;

  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    String action = intent.getAction();
    if (action != null) {
      // Branches on the action's hashCode and then checks equals, so a different action with the
      // same hash falls through to break.
      switch (action.hashCode()) {
        case -1875733435:

          if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
            int wifiState = intent.getIntExtra("wifi_state", 4);
            this.currentState = wifiState;
            switch (wifiState) {
              case 0:
              case 1:
                break;
              case 2:
              default:
                break;
              case 3:
                // Only a direct 2-then-3 sequence sets the flag: 2 then 3 does, while 1 then 3, or
                // a first broadcast of 3, does not.
                if (this.lastState == 2) {
                  WifiInfoProvider wifiInfo = WifiInfoProvider.Companion.getInstance();
                  wifiInfo.setNeedsProtectTip(true);
                }
                break;
            }

            // Runs for every state value, so any broadcast in between breaks a pending 2-then-3
            // pair.
            this.lastState = this.currentState;
          }
          break;
        case -1172645946:
          if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED
                &&
                networkInfo.isAvailable() && networkInfo.getType() != 0
                && networkInfo.getType() == 1) {
              WifiInfoProvider wifiInfo = WifiInfoProvider.Companion.getInstance();
              if (wifiInfo.shouldShowProtectTip()) {
                ConnectedListener listener = this.listener;
                if (listener != null) {
                  listener.onConnected();
                }
              }
              return;
            }
          }
          break;
        default:
          return;
      }
    }


  }
}
