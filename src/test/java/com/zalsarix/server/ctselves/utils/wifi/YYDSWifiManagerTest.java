/*
 * Exercises the singleton WiFi manager against Robolectric's WifiManager shadow. setUp loads five
 * scan results, one saved Office configuration and a connection to Home at 127.0.0.2. Each test
 * then drives the manager through scans, connect calls or system broadcasts. Results are checked
 * on the manager's list and through the listener collections its observables expose, which the
 * tests add to directly. Broadcasts go through the application context, and the main looper is
 * idled so receivers run before the assertions.
 */
package com.zalsarix.server.ctselves.utils.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sysinfo.wifi.WifiListListener;
import app.sysinfo.wifi.WifiStateListener;
import app.wifi.listener.NetworkStateListener;
import app.wifi.listener.WifiConnectionListener;

@RunWith(RobolectricTestRunner.class)
public class YYDSWifiManagerTest {
    private Context app;
    private YYDSWifiManager manager;
    private WifiManager wifi;
    private ShadowWifiManager shadowWifi;
    /**
     * Records listener calls as plain strings in the order they arrive.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        manager = YYDSWifiManager.getInstance();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowWifi = shadowOf(wifi);
        // These five results yield three networks. The entry with an empty SSID is dropped, and
        // the two Home entries, on 2412 and 5180 MHz, become one.
        shadowWifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -80, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -70, 2412),
                ShadowScanResult.newInstance("", "00:00:00:00:00:09", "[ESS]", -40, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:04", "[WPA-PSK-TKIP][ESS]", -65, 5180),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 5180)));
        WifiConfiguration office = new WifiConfiguration();
        // Configured SSIDs carry quotes, as WifiConfiguration stores them. This makes Office the
        // one saved network.
        office.SSID = "\"Office\"";
        wifi.addNetwork(office);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.2"));
        shadowWifi.setConnectionInfo(info);
    }

    /**
     * The name is plain and the SSID is quoted, so a bean for Home has name Home and SSID "Home"
     * in quotes.
     */
    private static YYDSWifiInfoBean bean(String name, String capabilities) {
        YYDSWifiInfoBean bean = new YYDSWifiInfoBean();
        bean.setName(name);
        bean.setSSID("\"" + name + "\"");
        bean.setCapabilities(capabilities);
        return bean;
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Receivers run on the main looper, so idling lets delivery finish before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanResultsBecomeTheSortedListWithIconLevelsAndTheConnectedOneMarked() {
        List<List<YYDSWifiInfoBean>> told = new ArrayList<>();
        manager.getListObservable().listeners.add((WifiListListener) told::add);

        // the device puts every network in its weakest signal bucket
        ShadowWifiManager.setSignalLevelInPercent(0f);
        // The level setting is static on the shadow, so the finally block restores 1f even if the
        // scan assertion fails.
        try {
            assertTrue(manager.startScan());
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ShadowWifiManager.setSignalLevelInPercent(1f);
        }

        List<YYDSWifiInfoBean> list = manager.getWifiList();
        assertEquals(3, list.size());
        assertEquals(Arrays.asList("Home", "Office", "Cafe"),
                Arrays.asList(list.get(0).getName(), list.get(1).getName(), list.get(2).getName()));
        // strongest first (-50, -65, -80 dBm); the weakest bucket is the list icons' level 1, not 0
        assertEquals(Arrays.asList(1, 1, 1),
                Arrays.asList(list.get(0).getLevel(), list.get(1).getLevel(), list.get(2).getLevel()));
        // Home is marked connected and takes its IP from the connection info. Office is the saved
        // network, and Cafe, with only [ESS], is open.
        assertTrue(list.get(0).isConnected());
        assertEquals("127.0.0.2", list.get(0).getIp());
        assertFalse(list.get(1).isConnected());
        assertTrue(list.get(1).isSaved());
        assertFalse(list.get(2).isEncrypt());
        // The list listener received exactly one list, equal to the manager's own.
        assertEquals(Arrays.asList(list), told);
    }

    @Test
    public void connectingByPasswordAddsSavesAndEnablesTheBuiltConfiguration() {
        assertTrue(manager.connectByPassword(bean("Home", "[WPA2-PSK-CCMP][ESS]"), "secret123"));

        // Office from setUp stays first, so the new configuration sits at index 1. Its SSID and
        // key are both wrapped in quotes, and WPA2 capabilities give WPA_PSK key management.
        List<WifiConfiguration> configs = wifi.getConfiguredNetworks();
        assertEquals(2, configs.size());
        WifiConfiguration added = configs.get(1);
        assertEquals("\"Home\"", added.SSID);
        assertEquals("\"secret123\"", added.preSharedKey);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertTrue(shadowWifi.wasConfigurationSaved());
        // The configuration was saved, and the last enabled network is the new configuration's id.
        assertEquals(added.networkId, (int) shadowWifi.getLastEnabledNetwork().first);
    }

    @Test
    public void aSavedNetworkConnectsWithItsOwnConfiguration() {
        // Office's id is captured first, to show that its existing configuration is reused rather
        // than a new one being added or saved.
        int officeId = wifi.getConfiguredNetworks().get(0).networkId;

        assertTrue(manager.connectSavedWifi(bean("Office", "[WPA-PSK-TKIP][ESS]")));

        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertFalse(shadowWifi.wasConfigurationSaved());
        assertEquals(officeId, (int) shadowWifi.getLastEnabledNetwork().first);
        // an unsaved network has no configuration to connect with
        assertFalse(manager.connectSavedWifi(bean("Cafe", "[ESS]")));
    }

    @Test
    public void networkBroadcastsReachTheConnectionAndNetworkListeners() {
        manager.getConnectionListeners().listeners.add(new WifiConnectionListener() {
            @Override
            public void onConnecting() {
                calls.add("connecting");
            }

            @Override
            public void onConnected() {
                // the list already marks the network now connected
                calls.add("connected " + manager.wifiList.get(0).getName() + " " + manager.wifiList.get(0).isConnected());
            }

            @Override
            public void onDisconnected() {
                calls.add("disconnected");
            }

            @Override
            public void onPasswordError(String ssid) {
                calls.add("password error " + ssid);
            }
        });
        // the password dialog's view model hears the error as onMessage
        manager.getConnectionListeners().listeners.add(new WifiConnectionListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onMessage(String ssid) {
                calls.add("message " + ssid);
            }
        });
        manager.getNetworkObservable().listeners.add(new NetworkStateListener() {
            @Override
            public void onNetworkConnected() {
                calls.add("network connected");
            }
        });

        // A CONNECTED WiFi NetworkInfo reaches the network listener first and onConnected second.
        // By then the list already marks Home as connected.
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        send(connected);
        assertEquals(Arrays.asList("network connected", "connected Home true"), calls);

        calls.clear();
        // The error broadcast carries no SSID, yet both listeners expect the quoted SSID of this
        // last connect attempt.
        manager.connectByPassword(bean("Office", "[WPA-PSK-TKIP][ESS]"), "wrong-password");
        Intent error = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        error.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING);
        send(error);
        // Sorting removes any dependence on the order in which the two connection listeners are
        // called.
        calls.sort(null);
        assertEquals(Arrays.asList("message \"Office\"", "password error \"Office\""), calls);
    }

    @Test
    public void wifiOffAndOnReachTheStateListeners() {
        List<YYDSWIfiState> states = new ArrayList<>();
        manager.getStateObservable().listeners.add((WifiStateListener) states::add);

        // Each WifiManager state constant must map to the state of the same name, in the order
        // sent.
        for (int state : new int[]{WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED,
                WifiManager.WIFI_STATE_ENABLING, WifiManager.WIFI_STATE_ENABLED}) {
            send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        }

        assertEquals(Arrays.asList(YYDSWIfiState.DISABLING, YYDSWIfiState.DISABLED, YYDSWIfiState.ENABLING,
                YYDSWIfiState.ENABLED), states);
    }
}
