/*
 * Process-wide lookup from MAC address to vendor info, held in static maps shared by every caller.
 * devices is pre-sized for about 5700 entries; vendorNames starts empty.
 */
package app.camera.check;

import java.util.HashMap;

import app.mac.vendor.MacVendorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCache {

    public static final DeviceCache INSTANCE = new DeviceCache();

    // Known devices keyed by MAC address.
    public static HashMap<String, MacVendorInfo> devices = new HashMap<>(5700);

    public static HashMap<String, String> vendorNames = new HashMap<>();

    /**
     * Exact string match on the key. Absent keys, and keys mapped to null, return null.
     */
    public final MacVendorInfo findDevice(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        if (devices.containsKey(mac)) {
            return devices.get(mac);
        }
        return null;
    }
}
