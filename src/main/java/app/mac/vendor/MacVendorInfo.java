/*
 * Pairs a vendor name with an integer speed type; the constructor throws if shortMac or vendor is
 * null.
 */
package app.mac.vendor;

import kotlin.jvm.internal.Intrinsics;

public final class MacVendorInfo {
    public String vendor;
    public int speedType;

    public MacVendorInfo(String shortMac, String vendor, int speedType) {
        Intrinsics.checkNotNullParameter(shortMac, "shortMac");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.vendor = vendor;
        this.speedType = speedType;
    }
}
