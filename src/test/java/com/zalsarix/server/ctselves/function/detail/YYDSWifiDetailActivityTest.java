/*
 * Drives the Wi-Fi detail screen under Robolectric. setUp feeds four scan results into the shadow
 * WifiManager, saves a configuration for one of them and connects to another. It then makes the
 * app's YYDSWifiManager singleton scan, so its list holds the beans that open() hands to the
 * launcher. Each test builds the screen from the intent Launcher.start would have started, then
 * reads the adapter, the laid-out rows and the bottom button. Network-state broadcasts move the
 * screen between connected and disconnected. Work queued on the main thread is run by idling the
 * main looper, and work done off it is polled for with await.
 */
package com.zalsarix.server.ctselves.function.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.binding.AbstractDetailBinding;
import app.util.ScreenUtils;
import app.wifi.input.HomePresenter;
import frame.base.app.arch.mvvm.core.ResultContextProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Wi-Fi detail screen launched as its Launcher does, on the networks the WifiManager shadow
 * reports: its rows, its bottom button, and the password dialog it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class YYDSWifiDetailActivityTest {
    private Context app;
    private WifiManager wifi;
    private ShadowWifiManager shadowWifi;
    /**
     * Network id that addNetwork returned for the saved Office configuration; the connect test
     * expects the screen to enable exactly this id rather than add a new one.
     */
    private int officeId;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowWifi = shadowOf(wifi);
        // The four scans cover each button case: a WPA2 network that becomes the connected one, a
        // WPA network that has a saved configuration, a WPA2 network with none, and one whose
        // capabilities list WPS but no key scheme, which the tests expect to be treated as open.
        shadowWifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:02", "[WPA-PSK-TKIP][ESS]", -65, 5180),
                ShadowScanResult.newInstance("Guest", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 2412),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:04", "[WPS][ESS]", -80, 2412)));
        WifiConfiguration office = new WifiConfiguration();
        // WifiConfiguration.SSID holds a text name wrapped in double quotes, so the saved entry
        // and the later Cafe check both use the quoted form while scan results and WifiInfo use
        // the bare name.
        office.SSID = "\"Office\"";
        officeId = wifi.addNetwork(office);
        // The connection info must be set before the app's manager scans, and idle() runs whatever
        // that scan queued on the main looper, so listed() can find every name and Home reads as
        // connected.
        connectTo("Home");
        YYDSWifiManager.getInstance().startScan();
        idle();
    }

    /** The device is now on ssid, at 127.0.0.2 with a 72 Mbps link. */
    private void connectTo(String ssid) throws Exception {
        // A fresh WifiInfo on which only SSID, address and link speed are set; the connected rows
        // read these back, for example 72 becomes "Link speed: 72Mbps".
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.2"));
        shadowOf(info).setLinkSpeed(72);
        shadowWifi.setConnectionInfo(info);
    }

    private void sendNetworkState(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        // Builds the same broadcast the platform sends on a Wi-Fi state change, carrying a
        // NetworkInfo of type TYPE_WIFI, subtype 0 and available; idling afterwards lets the
        // screen's receiver run before the caller asserts.
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(intent);
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward, so
        // delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work the screen runs off the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, which is about five seconds. It never idles the
        // main looper, so it only suits work that finishes on another thread. The final assertTrue
        // fails the test when the time runs out.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static YYDSWifiInfoBean listed(String name) {
        // Matches on the exact name in the singleton's current list and throws instead of
        // returning null, so a network the scan dropped fails with its name in the message.
        for (YYDSWifiInfoBean bean : YYDSWifiManager.getInstance().getWifiList()) {
            if (name.equals(bean.getName())) {
                return bean;
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    /** Starts the detail screen with the intent YYDSWifiDetailActivity.Launcher.start builds. */
    private YYDSWifiDetailActivity open(String name) {
        // Launcher.start ends in the context's startActivity, so the wrapper records the intent
        // instead of starting anything. The one-element array lets the anonymous class hand it
        // back.
        Intent[] started = new Intent[1];
        Context context = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        };
        // getFragManager returns null and startActivityForResult fails the test, so the launcher
        // has to go through runWithContext and a plain startActivity for the test to pass.
        YYDSWifiDetailActivity.Launcher.start(new ResultContextProvider() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public FragmentManager getFragManager() {
                return null;
            }

            @Override
            public void runWithContext(Function2<? super Context, ? super ResultContextProvider, Unit> block) {
                block.invoke(context, this);
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
                fail();
            }
        }, listed(name), false, 0);
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows runs what the screen queued during those steps.
        YYDSWifiDetailActivity activity = Robolectric.buildActivity(YYDSWifiDetailActivity.class, started[0]).setup().get();
        idle();
        return activity;
    }

    private static AbstractDetailBinding binding(YYDSWifiDetailActivity activity) {
        return activity.getBinding();
    }

    private static List<String> rows(YYDSWifiDetailActivity activity) {
        // Reads the adapter's data, so it includes rows that are not laid out; shownRows reads the
        // attached views instead.
        return activity.adapter.getData();
    }

    /** The rows the list has laid out, top to bottom. */
    private static List<String> shownRows(YYDSWifiDetailActivity activity) {
        List<String> shown = new ArrayList<>();
        // Counts only the children the RecyclerView has attached, each row's text being in
        // tv_content, so the order checked is the order on screen.
        for (int i = 0; i < binding(activity).recyclerView.getChildCount(); i++) {
            View row = binding(activity).recyclerView.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        }
        return shown;
    }

    private static HomePresenter dialog(YYDSWifiDetailActivity activity) {
        // Returns null when no HomePresenter fragment is attached, which is how the tests assert
        // that no password dialog opened.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePresenter) {
                return (HomePresenter) fragment;
            }
        }
        return null;
    }

    @Test
    public void rowsShowNameStrengthEncryptionAndForTheConnectedNetworkItsIpAndLinkSpeed() {
        YYDSWifiDetailActivity home = open("Home");
        // The connected network gets six rows: name, signal label, encryption from the
        // capabilities, then link speed, IP and MAC. The MAC comes from the same ScreenUtils call,
        // so the check holds whatever the device reports.
        assertEquals(Arrays.asList("Name: Home", "Signal: 强", "Encryption: WPA2", "Link speed: 72Mbps",
                "IP address: 127.0.0.2", "MAC address: " + ScreenUtils.getMacAddress("wlan0")), shownRows(home));
        // the page reads top to bottom: title bar, safety check, rows, then the button
        View list = (View) binding(home).recyclerView.getParent();
        // Each edge comparison uses <=, so neighbouring blocks may touch but not overlap.
        assertTrue(binding(home).getRoot().findViewById(R.id.title).getBottom() <= binding(home).llErrorCheck.getTop());
        assertTrue(binding(home).llErrorCheck.getBottom() <= list.getTop());
        assertTrue(list.getBottom() <= binding(home).tvAction.getTop());
        assertEquals("Disconnect", binding(home).tvAction.getText().toString());
        // the safety-check block shows for the network the device is on
        assertEquals(View.VISIBLE, binding(home).llErrorCheck.getVisibility());
        assertEquals(View.GONE, binding(home).bottomText.getVisibility());

        // the row's level is the list's signal bucket (1..4), not dBm: the weakest bucket reads 微弱
        ShadowWifiManager.setSignalLevelInPercent(0f);
        try {
            YYDSWifiManager.getInstance().startScan();
            idle();
        } finally {
            ShadowWifiManager.setSignalLevelInPercent(1f);
        }
        YYDSWifiDetailActivity office = open("Office");
        // Office is not the connected network, so it has only three rows, with no link speed, IP
        // or MAC.
        assertEquals(Arrays.asList("Name: Office", "Signal: 微弱", "Encryption: WPA"), rows(office));
        assertEquals("Connect", binding(office).tvAction.getText().toString());
        assertEquals(View.GONE, binding(office).llErrorCheck.getVisibility());

        // the header opens the safety check
        binding(office).tvCheck.performClick();
        // Pops the intent the header click started; the target is checked by its class name
        // string.
        Intent safety = shadowOf(office).getNextStartedActivity();
        assertEquals("com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity",
                safety.getComponent().getClassName());
    }

    @Test
    public void bottomButtonConnectsASavedNetworkAsksAnUnsavedOneForItsPasswordAndDisconnectsTheConnectedOne() throws Exception {
        // Office has a saved configuration, so the click enables it. The button switches at once
        // to a disabled progress label, while the enable itself happens off the main thread and is
        // awaited.
        YYDSWifiDetailActivity office = open("Office");
        binding(office).tvAction.performClick();
        assertEquals("Connecting…", binding(office).tvAction.getText().toString());
        assertFalse(binding(office).tvAction.isEnabled());
        // the saved configuration is enabled; nothing new is added
        await(() -> shadowWifi.getLastEnabledNetwork() != null);
        // getLastEnabledNetwork is a pair of the enabled id and a flag, and first is the id; the
        // configured count staying at one shows no new entry was added.
        assertEquals(officeId, (int) shadowWifi.getLastEnabledNetwork().first);
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertNull(dialog(office));

        // The shadow's connection info is switched before the broadcast so the screen, when it
        // reacts, finds Office connected with its address and link speed.
        connectTo("Office");
        sendNetworkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        assertEquals("Disconnect", binding(office).tvAction.getText().toString());
        assertTrue(rows(office).contains("IP address: 127.0.0.2"));
        // just connected: the recently-connected hint shows
        assertEquals(View.VISIBLE, binding(office).bottomText.getVisibility());

        // the connected network's button disconnects it
        binding(office).tvAction.performClick();
        // the rows drop the connection's IP, link speed and MAC at once
        assertEquals(3, rows(office).size());
        // An empty WifiInfo clears the connection before the disconnected broadcast, after which
        // the button reads Connect again and the safety block hides.
        shadowWifi.setConnectionInfo(ShadowWifiInfo.newInstance());
        sendNetworkState(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertEquals("Connect", binding(office).tvAction.getText().toString());
        assertEquals(View.GONE, binding(office).llErrorCheck.getVisibility());

        // an encrypted network that is not saved asks for its password
        YYDSWifiDetailActivity guest = open("Guest");
        // Guest is encrypted and unsaved, so the click opens the password dialog and adds no
        // configuration until a key is entered.
        binding(guest).tvAction.performClick();
        idle();
        assertNotNull(dialog(guest));
        assertEquals(1, wifi.getConfiguredNetworks().size());

        // an open network (even one that advertises WPS) connects with no key
        YYDSWifiDetailActivity cafe = open("Cafe");
        // Cafe's capabilities name no key scheme, so the screen adds a configuration itself. await
        // waits until it becomes the second entry.
        binding(cafe).tvAction.performClick();
        await(() -> wifi.getConfiguredNetworks().size() == 2);
        // Index 1 is taken on the assumption that the list keeps Office first. The added entry
        // allows only KeyMgmt.NONE and carries no pre-shared key.
        WifiConfiguration added = wifi.getConfiguredNetworks().get(1);
        assertEquals("\"Cafe\"", added.SSID);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertFalse(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertNull(added.preSharedKey);
        assertNull(dialog(cafe));
    }
}
