package app.mac.vendor;

import p.s.b.o_2;

/**
 * Mutable holder; vendor and speedType are public and can be reassigned after construction.
 */
public final class MacVendorInfo {
    public String vendor;
    public int speedType;

    public MacVendorInfo(String shortMac, String vendor, int speedType) {
        o_2.e(shortMac, "shortMac");
        o_2.e(vendor, "vendor");
        this.vendor = vendor;
        this.speedType = speedType;
    }
}
