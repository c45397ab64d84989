/*
 * Reports a connection attempt's progress; the three state callbacks are abstract, and the failure
 * path is a chain of defaults.
 */
package app.wifi.listener;

import app.sysinfo.wifi.MessageListener;

/**
 * The outcome of a connection attempt, as the manager's connection registry hands it on. The
 * detail screen calls it WifiConnectListener; the password error comes as onPasswordError and
 * reaches those that listen for it as onConnectFailed(ssid) or onMessage(ssid).
 */
public interface WifiConnectionListener extends MessageListener {

    void onConnecting();

    void onConnected();

    void onDisconnected();

    /** The network named ssid (quoted) refused the password. */
    default void onPasswordError(String ssid) {
        // Each default forwards to the next and the chain ends at an empty onMessage, so
        // overriding any link stops the chain there.
        onConnectFailed(ssid);
    }

    default void onConnectFailed(String ssid) {
        onMessage(ssid);
    }

    @Override
    default void onMessage(String ssid) {
    }
}
