/*
 * Robolectric tests of the WiFi info singleton and the network monitor, driven by broadcasts and
 * connectivity callbacks made in the test. Each test clears the singleton by reflection, so
 * getInstance registers its receiver with the current test's application. In the protect tip flow,
 * a WiFi connect shows the tip only after WiFi went through enabling and enabled, at most once an
 * hour by a time kept in the default shared preferences, and records the SSID in a stored set. The
 * monitor maps the active network's transports to NetWorkState values for its listeners.
 */
package app.sysinfo.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.test.core.app.ApplicationProvider;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.utils.wifi.NetWorkState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiBackgroundTest {
    private App app;
    /**
     * JUnit makes a new instance per test, so the count starts at zero each time.
     */
    private int tips;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // The singleton registered its receiver with an earlier test's application.
        Field instance = WifiInfoProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the object passed to set is null; the next getInstance builds a
        // new provider.
        instance.set(null, null);
    }

    private void wifiState(int state) {
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        // Robolectric delivers the broadcast on the main looper, so idling is what runs the
        // receivers before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connected(int type) {
        // A connected, available network of the given type with subtype 0, as the connectivity
        // broadcast carries it.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void protectTipShowsOnceAnHourOnWifiConnect() {
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("Home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        // Each tip shown bumps the counter; the connection info set above supplies the SSID Home
        // that gets stored.
        WifiInfoProvider.Companion.setDefaultListener(() -> tips++);
        WifiInfoProvider.Companion.getInstance();

        // A connect before any switch-on shows no tip, because the tip needs WiFi to have been
        // enabled first.
        connected(ConnectivityManager.TYPE_WIFI);
        assertEquals("no tip before WiFi was switched on", 0, tips);

        wifiState(WifiManager.WIFI_STATE_ENABLING);
        wifiState(WifiManager.WIFI_STATE_ENABLED);
        // Only WiFi connects count, so a mobile connect after enabling leaves the count at zero.
        connected(ConnectivityManager.TYPE_MOBILE);
        assertEquals("a mobile connect shows nothing", 0, tips);
        connected(ConnectivityManager.TYPE_WIFI);
        assertEquals(1, tips);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getStringSet("sp_wifi_store_name", null).contains("Home"));

        // WiFi off and on again within the hour: no second tip
        wifiState(WifiManager.WIFI_STATE_DISABLED);
        wifiState(WifiManager.WIFI_STATE_ENABLING);
        wifiState(WifiManager.WIFI_STATE_ENABLED);
        connected(ConnectivityManager.TYPE_WIFI);
        assertEquals(1, tips);

        // an hour later the still pending tip shows on the next connect
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("sp_wifi_protect_show_time", System.currentTimeMillis() - 3600 * 1000 - 1000).commit();
        // The show time is moved back by an hour and a second. The tip left pending by the
        // re-enable now shows once and is used up, as the connect that follows shows.
        connected(ConnectivityManager.TYPE_WIFI);
        assertEquals(2, tips);
        connected(ConnectivityManager.TYPE_WIFI);
        assertEquals(2, tips);
    }

    @Test
    public void cellInfoNeedsFineLocation() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The phone type is set to GSM, so the GSM cell location set below is the one that gets
        // read.
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        GsmCellLocation location = new GsmCellLocation();
        location.setLacAndCid(12, 34);
        shadowOf(tm).setCellLocation(location);
        WifiInfoProvider wifiInfo = WifiInfoProvider.Companion.getInstance();

        // Without the permission the result is an empty string, not an exception.
        assertEquals("", wifiInfo.getCellInfo());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The text is the GsmCellLocation's own string form; mPsc is -1 because only the LAC and
        // CID were set.
        assertEquals("GSM: [mLac: 12, mCid: 34, mPsc: -1]", wifiInfo.getCellInfo());
    }

    @Test
    public void networkMonitorReportsTheActiveNetworksTransport() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<NetWorkState> states = new ArrayList<>();
        // Records each reported state in order.
        NetStateListener listener = states::add;
        // The listener list is shared by the monitor object, so the listener is removed in finally
        // to keep it out of other tests.
        NetworkMonitor.INSTANCE.getListeners().add(listener);
        try {
            // App registered the callback at start
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // Capabilities are set for the active network, then each registered callback is told
            // the network is available, as a real change would do.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(cm.getActiveNetwork());
            }
            // a network with both transports counts as cellular
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(cm.getActiveNetwork());
                // onLost on the same network reports NONE.
                callback.onLost(cm.getActiveNetwork());
            }
            // Wifi alone, then both transports, then the loss, give exactly these three states in
            // this order.
            assertEquals(List.of(NetWorkState.WIFI, NetWorkState.CELLULAR, NetWorkState.NONE), states);
        } finally {
            NetworkMonitor.INSTANCE.getListeners().remove(listener);
        }
    }
}
