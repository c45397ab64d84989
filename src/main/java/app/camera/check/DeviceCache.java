package app.camera.check;

import java.util.HashMap;

import app.camera.check.model.DeviceEntry;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCache {

    public static final DeviceCache INSTANCE = new DeviceCache();

    // Known devices keyed by MAC address.
    public static HashMap<String, DeviceEntry> devices = new HashMap<>(5700);

    public static HashMap<String, String> names = new HashMap<>();

    /**
     * Returns null for an unknown MAC; the mac argument itself must not be null.
     */
    public final DeviceEntry findDevice(String mac) {
        Intrinsics.e(mac, "mac");
        if (devices.containsKey(mac)) {
            return devices.get(mac);
        }
        return null;
    }
}
