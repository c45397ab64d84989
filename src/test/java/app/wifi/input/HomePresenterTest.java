/*
 * Robolectric tests of the WiFi password dialog over the WifiManager shadow. The first test scans
 * one WPA2 network and opens HomePresenter for it in a bare FragmentActivity. It then walks the
 * dialog through typing, a wrong password reported by a supplicant error broadcast, and a right
 * one followed by a connected broadcast that closes it. The connect runs off the main thread, so
 * the test polls the configured networks before each broadcast. The second test checks that a WEP
 * network's key goes into the first WEP key slot.
 */
package app.wifi.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.sysinfo.wifi.WifiConfigHelper;
import app.ui.binding.InputDialogBaseBinding;

/** The password dialog on the WifiManager shadow: the 8-character rule, a wrong password, a right one. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    /**
     * Initialised per test instance over the application's WifiManager, so scan results and
     * connection info set through it are what the code reads.
     */
    private final ShadowWifiManager shadowWifi = shadowOf(wifi);

    private static void idle() {
        // Runs posted main-thread work such as broadcasts and fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the connect the dialog runs off the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds of real time; sleeping is needed because
        // the connect is on another thread, not on the looper, and the final assert fails if it
        // never finished.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void confirmNeedsEightCharactersAWrongPasswordShowsTheErrorAndConnectingCloses() throws Exception {
        shadowWifi.setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Guest", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 2412)));
        // After idling, the scan gives a list built from the single shadow result, so entry 0 is
        // Guest.
        YYDSWifiManager.getInstance().startScan();
        idle();
        YYDSWifiInfoBean guest = YYDSWifiManager.getInstance().getWifiList().get(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePresenter dialog = new HomePresenter(guest, "wifi_manage");
        dialog.show(host.getSupportFragmentManager(), null);
        idle();
        InputDialogBaseBinding input = dialog.getBinding();
        // The title shows the SSID wrapped in quotes.
        assertEquals("\"Guest\"", input.titleText.getText().toString());

        input.inputEdit.setText("1234567");
        // Seven characters leave confirm disabled, and nine enable it.
        assertFalse(input.confirmLayout.isEnabled());
        input.inputEdit.setText("wrongpass");
        assertTrue(input.confirmLayout.isEnabled());
        // the field shows, and hands on for reading, only stars
        CharSequence shown = input.inputEdit.getTransformationMethod().getTransformation(input.inputEdit.getText(), input.inputEdit);
        // Only the first five characters are checked, and each is shown as a star.
        assertEquals("*****", shown.subSequence(0, 5).toString());

        // a wrong password: the supplicant reports an authentication error
        input.confirmLayout.performClick();
        // Confirm is disabled as soon as the connect starts.
        assertFalse(input.confirmLayout.isEnabled());
        // A saved configuration is the sign that the connect has run; its key is stored in quotes.
        await(() -> wifi.getConfiguredNetworks().size() == 1);
        assertEquals("\"wrongpass\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
        Intent error = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        error.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING);
        app.sendBroadcast(error);
        idle();
        assertEquals(View.VISIBLE, input.errorText.getVisibility());
        // After the error, input and confirm are enabled again and the dialog stays open.
        assertTrue(input.confirmLayout.isEnabled());
        assertTrue(input.inputEdit.isEnabled());
        assertTrue(dialog.isAdded());

        // the right password, then the device reports the network connected: the dialog closes
        input.inputEdit.setText("rightpass");
        // Typing a new password hides the error text.
        assertEquals(View.GONE, input.errorText.getVisibility());
        input.confirmLayout.performClick();
        // The retry adds a second configuration rather than replacing the first, so the count
        // reaches 2.
        await(() -> wifi.getConfiguredNetworks().size() == 2);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Guest");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.2"));
        // The connection info is set before the broadcast, so a read of the current network during
        // the broadcast finds Guest with an address.
        shadowWifi.setConnectionInfo(info);
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(connected);
        idle();
        // The connected broadcast both removes the fragment and drops its dialog.
        assertFalse(dialog.isAdded());
        assertNull(dialog.getDialog());
        // the network the dialog was opened for is now the connected one
        assertTrue(guest.isConnected());
    }

    @Test
    public void aWepNetworkGetsItsKeyAsWepKeyNotAsPreSharedKey() {
        YYDSWifiInfoBean bean = new YYDSWifiInfoBean();
        // The SSID is given with its quotes already in place.
        bean.setSSID("\"Old\"");
        bean.setCapabilities("[WEP][ESS]");

        WifiConfiguration config = WifiConfigHelper.INSTANCE.buildConfig(bean, "abcde");

        // The key is quoted into WEP slot 0 and preSharedKey stays null.
        assertEquals("\"abcde\"", config.wepKeys[0]);
        assertNull(config.preSharedKey);
    }
}
