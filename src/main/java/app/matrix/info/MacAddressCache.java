/*
 * Process-wide holder for the MAC address once HttpClient looks it up.
 */
package app.matrix.info;

public class MacAddressCache {
    public static String mMacAddress;
}
