/*
 * Turns each DetailedState into one no-arg callback, all empty by default, so a listener overrides
 * only the states it needs. Callers enter through onNetworkStateChanged, which forwards to
 * onStateChanged; overriding either of those replaces the dispatch itself.
 */
package app.wifi.listener;

import android.net.NetworkInfo;

import app.sysinfo.wifi.DetailedStateMap;

/**
 * Each DetailedState of the WiFi network, as the manager's network registry hands it on (the
 * detail screen and the camera check call it WifiStateListener). onNetworkStateChanged is the
 * entry; onStateChanged turns the state into one call below. Connecting, connected and
 * disconnected reach WifiConnectionListener; CONNECTED comes here as onNetworkConnected and
 * DISCONNECTED as onNetworkDisconnected (the camera scan shows its disconnected dialog on it). The
 * other methods are names the listeners override; nothing calls them.
 */
public interface NetworkStateListener {

    default void onNetworkStateChanged(NetworkInfo.DetailedState state) {
        // Only this forwarding sits between the registry's call and the switch.
        onStateChanged(state);
    }

    default void onStateChanged(NetworkInfo.DetailedState state) {
        // DetailedStateMap's table, indexed by the enum's ordinal, gives each state its case
        // number; a null state throws NullPointerException at ordinal().
        switch (DetailedStateMap.$SwitchMap$android$net$NetworkInfo$DetailedState[state.ordinal()]) {
            case 1: onIdle(); break;
            case 2: onScanning(); break;
            case 3: onAuthenticating(); break;
            case 4: onObtainingIpAddress(); break;
            case 6: onNetworkConnected(); break;
            case 7: onSuspended(); break;
            case 8: onDisconnecting(); break;
            case 9: onNetworkDisconnected(); break;
            case 10: onFailed(); break;
            case 11: onBlocked(); break;
            case 12: onVerifyingPoorLink(); break;
            case 13: onCaptivePortalCheck(); break;
            // Case 5, and any number the table holds beyond those listed, reaches no callback.
            default: break;
        }
    }

    default void onIdle() {}

    default void onScanning() {}

    default void onAuthenticating() {}

    default void onObtainingIpAddress() {}

    default void onNetworkConnected() {}

    default void onNetworkDisconnected() {}

    default void onSuspended() {}

    default void onDisconnecting() {}

    default void onFailed() {}

    default void onBlocked() {}

    default void onVerifyingPoorLink() {}

    default void onCaptivePortalCheck() {}

    /**
     * onConnectFailed() here takes no argument, unlike WifiConnectionListener's
     * onConnectFailed(String); a class implementing both gets two separate overloads.
     */
    default void onConnecting() {}

    default void onConnectFailed() {}

    default void onWifiStateChanged() {}

    default void onWifiEnabled() {}

    default void onWifiDisabled() {}

    default void onWifiEnabling() {}

    default void onWifiDisabling() {}

    default void onScanStarted() {}

    default void onScanFinished() {}

    default void onScanFailed() {}

    default void onWifiScanStarted() {}

    default void onWifiScanFinished() {}

    default void onWifiScanFailed() {}

    default void onObtainingIp() {}

    default void onWifiListChanged() {}

    default void onSignalChanged() {}

    default void onHotspotChanged() {}

    default void onIpChanged() {}

    default void onWifiIdle() {}

    default void onWifiLost() {}

    default void onWifiReset() {}
}
