package app.mac.scan;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;


/**
 * All state is static and shared process-wide; INSTANCE only gives access to the instance method
 * getWlanMac.
 */
public final class NetworkUtils {
    public static InetAddress localAddress;
    public static int localIp;
    public static int gatewayIp;
    public static int netmask;
    public static String localMac;
    public static int ipCount;
    // NetBIOS node status (NBSTAT) query for the wildcard name "*"
    public static final byte[] NBNS_REQUEST = {-126, 40, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 32, 67, 75, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 0, 0, 33, 0, 1};
    // One line of the ARP table: IP, HW type, flags, MAC, mask, device
    public static final Pattern ARP_LINE = Pattern.compile("^([\\d]{1,3}\\.[\\d]{1,3}\\.[\\d]{1,3}\\.[\\d]{1,3})\\s+([0-9-a-fx]+)\\s+([0-9-a-fx]+)\\s+([a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2})\\s+([^\\s]+)\\s+(.+)$", 2);
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    /**
     * Strips ':' and then '-', then keeps the first six hex digits in upper case. For example,
     * "aa:bb:cc:dd:ee:ff" gives "AABBCC". Empty input, or input with six or fewer characters left,
     * gives "".
     */
    public static final String getMacPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "aMacStr");
        String substring = TextUtils.isEmpty(str) ? "" : str.contains(":") ? str.replace(":", "") : str;
        if (!substring.contains("-")) {
            str = substring;
        } else {
            str = substring.replace("-", "");
        }
        String substring2 = str.length() > 6 ? str.substring(0, 6) : "";
        // Locale.ROOT keeps upper-casing the same under any device locale.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
        String upperCase = substring2.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }

    public static final String intToIp(int ip) {
        StringBuilder sb = new StringBuilder();
        sb.append(ip & 255);
        sb.append('.');
        sb.append((ip >> 8) & 255);
        sb.append('.');
        sb.append((ip >> 16) & 255);
        sb.append('.');
        sb.append((ip >> 24) & 255);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().append(i…r 24 and 0xff).toString()");
        return result;
    }

    public static final int nextIp(int ip) {
        byte[] ipBytes = {(byte) (ip & 255), (byte) ((ip >> 8) & 255), (byte) ((ip >> 16) & 255), (byte) ((ip >> 24) & 255)};
        int index = ipBytes.length - 1;
        // Both sides are signed bytes, so 255 compares as -1 on each side. Every trailing 255
        // octet wraps to 0 before the carry moves left.
        while (index >= 0 && ipBytes[index] == ((byte) 255)) {
            ipBytes[index] = 0;
            index--;
        }
        // Every octet was 255, so there is no next address.
        if (index < 0) {
            return -1;
        }
        // The byte may wrap to a negative value (127 + 1 gives -128), but the & 255 below reads it
        // back as 128.
        ipBytes[index] = (byte) (ipBytes[index] + 1);
        int byte2 = ipBytes[2] & 255;
        int byte1 = ipBytes[1] & 255;
        int byte0 = ipBytes[0] & 255;
        Intrinsics.checkNotNullParameter(ipBytes, "ip_byte");
        // The parts never overlap, so the additions act like a bitwise OR. A last octet of 128 or
        // more gives a negative int, which intToIp still formats correctly.
        return ((ipBytes[3] & 255) << 24) + (byte2 << 16) + (byte1 << 8) + byte0;
    }

    /**
     * Returns the first wlan0 interface with a non-empty hardware address, as upper-case hex pairs
     * joined by ':'.
     */
    public final String getWlanMac() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface nextElement = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "netWork");
                if (Intrinsics.areEqual(nextElement.getName(), "wlan0")) {
                    byte[] hardwareAddress = nextElement.getHardwareAddress();
                    if (!(hardwareAddress == null || hardwareAddress.length == 0)) {
                        StringBuilder sb = new StringBuilder();
                        for (byte octet : hardwareAddress) {
                            // %02X on a Byte prints negative bytes as two hex digits, so (byte) -1
                            // becomes "FF".
                            String format = String.format("%02X:", Arrays.copyOf(new Object[]{Byte.valueOf(octet)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                            sb.append(format);
                        }
                        // Drops the trailing ':' that the loop adds after the last octet.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        String result = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback when wlan0 is missing, has no address, or the lookup throws.
        return "02:00:00:00:00:00";
    }
}
