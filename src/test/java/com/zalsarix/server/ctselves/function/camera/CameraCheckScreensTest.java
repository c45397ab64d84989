/*
 * Drives the camera-check screens over a written neighbour table and Wi-Fi reported on a loopback
 * subnet, so a real scan runs without a network. The scan tests set the active transport before
 * building the scan screen. With Wi-Fi the scan starts and, once it ends, opens the result screen;
 * with cellular the intercept dialog shows instead. Network-state broadcasts test a change while a
 * scan runs, and the result and tip screens are built straight from intents with known data.
 */
package com.zalsarix.server.ctselves.function.camera;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanEngine;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.camera.check.CameraResultFragment;
import app.ui.binding.TabPagerBinding;
import core.project.client.module.base.arch.WifiErrorDialog;

/**
 * The camera check screens: scan (over the stand-in `ip`, with the WiFi's subnet on 127.0.0.x),
 * result with its two tabs, tip, and the disconnected dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCheckScreensTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void wifiOnLoopback() {
        // The WiFi's DHCP info puts the scanned /24 on this machine: 127.0.0.1 to 127.0.0.255.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = (1 << 24) | 127;
        dhcp.ipAddress = (2 << 24) | 127;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    private void activeTransport(int transport) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Only this one transport is set, so the active network reports Wi-Fi or cellular and
        // nothing else.
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void neighbours(String... lines) throws Exception {
        String table = System.getenv("IP_NEIGHBOR_FILE");
        assertNotNull("run through Maven, which puts the stand-in ip first on the PATH", table);
        // Writes one line per argument; with no arguments the file is emptied, which is how a test
        // gets a table with no neighbours.
        Files.write(Paths.get(table), Arrays.asList(lines), UTF_8);
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next 50 ms, such as those posted after a
        // layout, click or broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the activity starts another one (the scan takes some seconds). */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // The deadline counts wall time because the scan's progress is measured in real seconds;
        // each pass runs posted main-thread work, then sleeps 100 ms before looking again.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing started");
    }

    private static List<String> names(Fragment page) {
        RecyclerView list = ((CameraResultFragment) page).getBinding().recyclerView;
        List<String> names = new ArrayList<>();
        // Only rows laid out on screen are children of the RecyclerView, so rows below the window
        // would be missed; the tall qualifier on the test keeps them all in view. Children without
        // a tv_name view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // tall enough for every row
    public void theScanListsTheNeighboursAndTheResultShowsThemWithTheCamerasUnderSuspicious() throws Exception {
        // Four neighbours in table order .7, .8, .10 and .11; the result list keeps that order.
        neighbours(
                "127.0.0.7 dev wlan0 lladdr 44:19:b6:12:34:56 REACHABLE",
                "127.0.0.8 dev wlan0 lladdr 64:09:80:aa:bb:cc STALE",
                "127.0.0.10 dev wlan0 lladdr 02:11:22:33:44:55 STALE",
                "127.0.0.11 dev wlan0 lladdr 3c:ef:8c:00:00:02 DELAY");
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);

        YYDSCameraScanActivity scan = Robolectric.buildActivity(YYDSCameraScanActivity.class,
                new Intent(app, YYDSCameraScanActivity.class).putExtra("source", "home")).setup().get();
        // The scan screen passes the source extra on and finishes itself once the result screen
        // starts.
        Intent result = awaitStarted(scan);
        assertEquals(YYDSCameraCheckResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("home", result.getStringExtra("source"));
        assertTrue(scan.isFinishing());

        YYDSCameraCheckResultActivity screen =
                Robolectric.buildActivity(YYDSCameraCheckResultActivity.class, result).setup().get();
        idle();
        TabPagerBinding binding = (TabPagerBinding) screen.getBinding();
        // Five devices are counted: this phone plus the four neighbours. The warning text is
        // formatted with 2, the two camera rows that reappear on the suspicious tab.
        assertEquals("共找到5个设备", binding.tvFirst.getText().toString());
        assertEquals(app.getString(R.string.yyds_camera_scan_waring_count, 2), binding.tvSecond.getText().toString());
        assertEquals(View.VISIBLE, binding.tvSecond.getVisibility());
        assertEquals("可疑设备", binding.tabLayout.getTitleView(1).getText().toString());

        // This phone first, then the scanned devices under their display names (or their vendor).
        FragmentPagerAdapter pages = (FragmentPagerAdapter) binding.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        List<String> all = names(pages.getItem(0));
        // subList(1, …) skips the first row, this phone; the third neighbour's prefix is not in
        // the vendor table, so it shows a fixed label instead of a vendor.
        assertEquals(Arrays.asList("Hikvision Camera", "小米", "未知设备", "Dahua Camera"), all.subList(1, all.size()));
        assertEquals(Arrays.asList("Hikvision Camera", "Dahua Camera"), names(pages.getItem(1)));
    }

    @Test
    public void anEmptyNeighbourTableStillOpensTheResultPage() throws Exception {
        neighbours();
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);

        YYDSCameraScanActivity scan = Robolectric.buildActivity(YYDSCameraScanActivity.class).setup().get();
        Intent result = awaitStarted(scan);
        assertEquals(YYDSCameraCheckResultActivity.class.getName(), result.getComponent().getClassName());
        // An empty table still ends the scan and passes an empty data list rather than none.
        assertEquals(Collections.emptyList(), result.getParcelableArrayListExtra("data"));
    }

    @Test
    public void offWifiTheDisconnectedDialogShowsAndNoScanRuns() {
        // Captured before the screen is built, so assertSame below shows that no new task replaced
        // it.
        NbScanTask before = NbScanEngine.getInstance().task;
        activeTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

        YYDSCameraScanActivity scan = Robolectric.buildActivity(YYDSCameraScanActivity.class).setup().get();
        idle();

        assertTrue(scan.getSupportFragmentManager().findFragmentByTag("intercept") instanceof WifiErrorDialog);
        assertEquals(View.GONE, scan.getBinding().tvIp.getVisibility());
        assertSame(before, NbScanEngine.getInstance().task);
    }

    @Test
    public void losingTheWifiStopsTheScanAndShowsTheDialogButConnectingDoesNot() throws Exception {
        neighbours();
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);
        YYDSCameraScanActivity scan = Robolectric.buildActivity(YYDSCameraScanActivity.class).setup().get();
        // The task the screen has just started; its command job is checked after the disconnect.
        NbScanTask task = NbScanEngine.getInstance().task;

        // A connected state leaves the screen alone, so no intercept dialog is found.
        app.sendBroadcast(networkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        idle();
        assertNull(scan.getSupportFragmentManager().findFragmentByTag("intercept"));

        app.sendBroadcast(networkState(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
        idle();
        assertTrue(scan.getSupportFragmentManager().findFragmentByTag("intercept") instanceof WifiErrorDialog);
        // After the disconnect the dialog shows and the scan's command job is no longer active.
        assertFalse(task.getCmdJob().isActive());
    }

    private static Intent networkState(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        // Builds the Wi-Fi state-change broadcast carrying an available NetworkInfo of type Wi-Fi
        // in the given states.
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void theTipScreenOpensFromTheResultScreen() {
        ArrayList<YYDSDeviceBean> devices = new ArrayList<>();
        // One device put straight into the intent, so the result screen opens without any scan.
        devices.add(new YYDSDeviceBean("64:09:80:aa:bb:cc", "127.0.0.8", "XiaoMi", 1, "", false));
        YYDSCameraCheckResultActivity result = Robolectric.buildActivity(YYDSCameraCheckResultActivity.class,
                new Intent(app, YYDSCameraCheckResultActivity.class).putExtra("data", devices)).setup().get();

        idle();
        TextView link = ((TabPagerBinding) result.getBinding()).tvThird;
        // The link must be shown and laid out with a real size, not just present, before it is
        // clicked.
        assertTrue("the tips link shows", link.isShown() && link.getWidth() > 0 && link.getHeight() > 0);
        link.performClick();
        Intent tip = shadowOf(result).getNextStartedActivity();
        assertEquals(YYDSCameraTipActivity.class.getName(), tip.getComponent().getClassName());

        YYDSCameraTipActivity screen = Robolectric.buildActivity(YYDSCameraTipActivity.class, tip).setup().get();
        for (int id : new int[] {R.id.step_one_title, R.id.step_one_content, R.id.step_two_title, R.id.step_two_content}) {
            assertFalse("a tip is empty", ((TextView) screen.findViewById(id)).getText().toString().trim().isEmpty());
        }
        // Back on the tip screen finishes it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
