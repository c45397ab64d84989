/*
 * Runs the neighbour scan engine on a network set up as 127.0.0.x: the WiFi DHCP info gets a
 * loopback gateway and address, and an ip command placed earlier on the PATH prints the file named
 * by IP_NEIGHBOR_FILE, which the test writes. The engine is a singleton, started after
 * setScanListener, and the Recorder's latch waits for both list callbacks, the host list and the
 * device list, before anything is asserted. The first test checks parsing, filtering, removal of
 * duplicates and the vendor lookup. The second test rewrites the table every 300 ms during the
 * scan and checks that the scan still ends with the single device.
 */
package com.zalsarix.server.ctselves.function.camera.scan;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import androidx.test.core.app.ApplicationProvider;

import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.mac.scan.DeviceScanCallback;

@RunWith(RobolectricTestRunner.class)
public class NbScanEngineTest {

    /** 127.0.0.host as DhcpInfo holds it (first octet in the low byte). */
    private static int loopback(int host) {
        // DhcpInfo keeps the first octet in the low byte, so 127 fills bits 0 to 7 and the host
        // number fills bits 24 to 31; loopback(1) is 0x0100007F, which reads as 127.0.0.1.
        return (host << 24) | 127;
    }

    @Test
    public void scanListsTheNeighboursWithVendorAndTypeFromTheVendorTable() throws Exception {
        // The stand-in `ip` (stubs/bin, first on the PATH under surefire) prints this file.
        String table = System.getenv("IP_NEIGHBOR_FILE");
        // Without the variable, the test stops here with this message instead of failing later on
        // a null path.
        assertNotNull("run through Maven, which puts the stand-in ip first on the PATH", table);
        // Nine lines covering the cases the assertions expect: known and unknown MAC prefixes, a
        // missing state field, a repeated line, a FAILED entry with no MAC, the zero MAC and an
        // IPv6 neighbour.
        Files.write(Paths.get(table), Arrays.asList(
                "127.0.0.7 dev wlan0 lladdr 44:19:b6:12:34:56 REACHABLE",
                "127.0.0.8 dev wlan0 lladdr 64:09:80:aa:bb:cc STALE",
                "127.0.0.9 dev wlan0 lladdr 50:c7:bf:01:02:03 DELAY",
                "127.0.0.10 dev wlan0 lladdr 02:11:22:33:44:55 STALE",
                "127.0.0.11 dev wlan0 lladdr 3c:ef:8c:00:00:02",
                "127.0.0.7 dev wlan0 lladdr 44:19:b6:12:34:56 REACHABLE",
                "127.0.0.12 dev wlan0 FAILED",
                "127.0.0.13 dev wlan0 lladdr 00:00:00:00:00:00 STALE",
                "fe80::1 dev wlan0 lladdr 00:03:93:00:00:01 router STALE"), UTF_8);
        // The WiFi's DHCP info puts the subnet on this machine: every query goes to 127.0.0.x.
        WifiManager wifi = (WifiManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = loopback(1);
        dhcp.ipAddress = loopback(2);
        shadowOf(wifi).setDhcpInfo(dhcp);

        Recorder recorder = new Recorder();
        NbScanEngine.getInstance().setScanListener(recorder);
        NbScanEngine.getInstance().start();
        // start returns before the scan ends; the 60-second wait for both list callbacks bounds
        // it.
        assertTrue("scan ended", recorder.ended.await(60, SECONDS));

        // Vendor and type come from vendor2.txt, loaded at the app's start; an unknown prefix gives
        // "Unknown" and 6. Lines without a MAC, with the zero MAC or an IPv6 address are dropped, a
        // line without the state field is kept, and a device listed twice is reported once.
        List<YYDSDeviceBean> expected = Arrays.asList(
                new YYDSDeviceBean("44:19:b6:12:34:56", "127.0.0.7", "Hikvision Camera", 6, "", false),
                new YYDSDeviceBean("64:09:80:aa:bb:cc", "127.0.0.8", "XiaoMi", 1, "", false),
                new YYDSDeviceBean("50:c7:bf:01:02:03", "127.0.0.9", "TP-Link", 6, "", false),
                new YYDSDeviceBean("02:11:22:33:44:55", "127.0.0.10", "Unknown", 6, "", false),
                new YYDSDeviceBean("3c:ef:8c:00:00:02", "127.0.0.11", "Dahua Camera", 6, "", false));
        // The full list and the one-by-one callbacks hold the same five devices in the same order,
        // so each device was reported exactly once along each path.
        assertEquals(expected, recorder.devices);
        assertEquals(expected, recorder.oneByOne);
        // The hosts queried: the whole /24 of the gateway, 127.0.0.1 to 127.0.0.255.
        assertEquals(255, recorder.hosts.size());
        assertEquals("127.0.0.1", recorder.hosts.get(0));
        assertEquals("127.0.0.255", recorder.hosts.get(254));
    }

    @Test
    public void scanEndsWhileTheNeighboursKeepChangingState() throws Exception {
        Path table = Paths.get(System.getenv("IP_NEIGHBOR_FILE"));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = loopback(1);
        dhcp.ipAddress = loopback(2);
        shadowOf((WifiManager) ApplicationProvider.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setDhcpInfo(dhcp);
        Thread changing = new Thread(() -> {
            // Cycles one device through five states, so its line changes between reads.
            String[] states = {"REACHABLE", "STALE", "DELAY", "PROBE", "PERMANENT"};
            try {
                for (int i = 0; ; i++) {
                    Path next = Paths.get(table + ".next");
                    // Writes to a side file and then moves it over the table atomically, so the ip
                    // command never reads a half-written file.
                    Files.write(next, Arrays.asList("127.0.0.7 dev wlan0 lladdr 44:19:b6:12:34:56 " + states[i % 5]), UTF_8);
                    Files.move(next, table, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                    // The 300 ms pause keeps the table changing for as long as the scan runs.
                    Thread.sleep(300);
                }
            } catch (Exception stopped) {
                // interrupted at the test's end
            }
        });
        changing.start();
        try {
            Recorder recorder = new Recorder();
            NbScanEngine.getInstance().setScanListener(recorder);
            NbScanEngine.getInstance().start();
            // A scan that never ends while the table keeps changing fails at this 30-second bound.
            assertTrue("scan ended", recorder.ended.await(30, SECONDS));
            // Despite the state changes, one device is reported, once.
            assertEquals(Arrays.asList(new YYDSDeviceBean("44:19:b6:12:34:56", "127.0.0.7", "Hikvision Camera", 6, "", false)),
                    recorder.devices);
        } finally {
            // interrupt breaks the sleep and ends the loop through the catch; join waits until the
            // writer has stopped before the next test uses the file.
            changing.interrupt();
            changing.join();
        }
    }

    private static class Recorder implements DeviceScanCallback {
        /**
         * Counts down once for each list callback, so it opens after both the host list and the
         * device list arrive; extra callbacks leave it at zero.
         */
        final CountDownLatch ended = new CountDownLatch(2);
        final List<YYDSDeviceBean> oneByOne = new ArrayList<>();
        List<String> hosts;
        List<YYDSDeviceBean> devices;

        @Override
        public void onMacListChanged(List<String> list) {
            // Copied, so later changes the engine makes to the passed list do not alter what was
            // recorded.
            hosts = new ArrayList<>(list);
            ended.countDown();
        }

        @Override
        public void onDeviceListChanged(List<YYDSDeviceBean> list) {
            devices = new ArrayList<>(list);
            ended.countDown();
        }

        @Override
        public void onDeviceChanged(YYDSDeviceBean device) {
            // Appends every single-device report in arrival order, repeats included.
            oneByOne.add(device);
        }
    }
}
