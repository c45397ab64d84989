package app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity;
import com.zalsarix.server.ctselves.function.dump.DumpActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.mine.activity.SettingActivity;
import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity;
import com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.net.wifi.WifiConfiguration;

import app.sysinfo.ClickGuard;
import app.ui.binding.AbstractHomeBinding;

/** The home screen: its Wi-Fi state and list, their actions, and the tiles that open the other screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private WifiManager wifi;
    private ShadowWifiManager shadowWifi;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        // not a first start: no policy, no permission prompt
        app.getSharedPreferences("splash", Context.MODE_PRIVATE).edit().putBoolean("has_shown_policy", true).commit();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowWifi = shadowOf(wifi);
        shadowWifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -80, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:04", "[WPA-PSK-TKIP][ESS]", -65, 5180)));
        WifiConfiguration office = new WifiConfiguration();
        office.SSID = "\"Office\"";
        wifi.addNetwork(office);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the click guard's last click is static: a click of an earlier test must not swallow this test's first one
        ClickGuard.lastClickTime = 0;
    }

    /** Home was connected to before the app started. */
    private void connectToHome() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowWifi.setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void scan() {
        YYDSWifiManager.getInstance().startScan();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private AbstractHomeBinding binding() {
        return HomeFragment.bindingOf(home);
    }

    private View row(int position) {
        RecyclerView list = binding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The next screen started from the home screen's activity or, through the application context, from the app. */
    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(screen.getSimpleName() + " not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withWifiOnAndLocationTheListShowsTheNetworksStrongestFirstWithTheConnectedOneMarked() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        connectToHome();
        // no scan: the first state comes from the results and connection the host already holds
        startHome();

        List<String> names = new ArrayList<>();
        for (YYDSWifiInfoBean item : home.wifiAdapter.items) {
            names.add(item.getName());
        }
        assertEquals(Arrays.asList("Home", "Office", "Cafe"), names);
        assertEquals("Connected", text(row(0), R.id.tv_wifi_state));
        assertEquals("Saved", text(row(1), R.id.tv_wifi_state));
        assertEquals(null, text(row(2), R.id.tv_wifi_state));
        assertEquals("Home", text(row(0), R.id.tv_title));
        assertFalse(binding().recyclerView.locked);
        // the header names the connected network and offers the check
        assertEquals("Home", binding().tvWifiName.getText().toString());
        assertEquals(View.VISIBLE, binding().topFunctionBg.getVisibility());
        assertEquals(app.getString(R.string.ime_solve_danger), binding().actionText.getText().toString());
    }

    @Test
    public void withWifiOffTheActionTurnsItOn() {
        wifi.setWifiEnabled(false);
        startHome();
        assertEquals(View.VISIBLE, binding().failLayout.getVisibility());
        assertEquals(app.getString(R.string.open_wifi_get_more_service), binding().failText.getText().toString());
        assertEquals(app.getString(R.string.imm_open_wifi), binding().actionText.getText().toString());

        binding().actionText.performClick();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void turningWifiOffWhereNoNetworkIsNearOffersToTurnItBackOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowWifi.setScanResults(new ArrayList<>());
        startHome();
        assertEquals(app.getString(R.string.you_near_no_wifi), binding().failText.getText().toString());
        assertEquals(View.INVISIBLE, binding().actionText.getVisibility());

        wifi.setWifiEnabled(false);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding().actionText.getVisibility());
        binding().actionText.performClick();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void withoutLocationTheListIsLockedAndTheActionAsksForLocationAfterWhoseGrantItShows() {
        startHome();
        assertTrue(binding().recyclerView.locked);
        assertEquals(5, home.wifiAdapter.getItemCount());
        assertEquals(app.getString(R.string.need_open_location_permission), binding().hintText.getText().toString());

        binding().actionText.performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertOpens(OneKeyApplyPermissionActivity.class, request);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.getStringExtra("extra_permission"));

        // granted, back on home the networks show without a pull
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding().recyclerView.locked);
        assertEquals("Home", home.wifiAdapter.items.get(0).getName());
    }

    @Test
    public void withLocationServicesOffTheLocationButtonOpensTheirSettings() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        startHome();
        binding().noLocationButton.performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        connectToHome();
        scan();
        startHome();

        binding().ivSetting.performClick();
        assertOpens(SettingActivity.class, started());
        binding().bubbleView.performClick();
        assertOpens(DumpActivity.class, started());
        binding().networkCheck.performClick();
        Intent check = started();
        assertOpens(YYDSSafetyOptActivity.class, check);
        // the safety check gets the connected network the header shows
        assertEquals("Home", ((YYDSWifiInfoBean) check.getParcelableExtra("key_wifi_info")).getName());
        binding().tvVideoCameraCheck.performClick();
        assertOpens(YYDSCameraScanActivity.class, started());
        binding().tvSignalEnhancement.performClick();
        assertOpens(SignalEnhancementActivity.class, started());
        binding().tvNetworkSpeedTest.performClick();
        assertOpens(YYDSWifiVelocityActivity.class, started());
        binding().scoreLayout.performClick();
        assertOpens(YYDSSafetyOptActivity.class, started());
        row(1).findViewById(R.id.iv_detail).performClick();
        Intent detail = started();
        assertOpens(YYDSWifiDetailActivity.class, detail);
        assertEquals("Office", ((YYDSWifiInfoBean) detail.getParcelableExtra("key_wifi")).getName());
        // a tap on the connected row opens its detail too (past the click guard's 500 ms)
        ClickGuard.lastClickTime -= 1000;
        row(0).performClick();
        assertOpens(YYDSWifiDetailActivity.class, started());
    }

    @Test
    public void aTapOnARowConnectsOpenAndSavedNetworksAndAsksThePasswordOfANewOne() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        scan();
        startHome();
        int officeId = wifi.getConfiguredNetworks().get(0).networkId;

        row(2).performClick();
        WifiConfiguration added = wifi.getConfiguredNetworks().get(1);
        assertEquals("\"Cafe\"", added.SSID);
        assertEquals(added.networkId, (int) shadowWifi.getLastEnabledNetwork().first);

        ClickGuard.lastClickTime -= 1000;
        row(1).performClick();
        assertEquals(officeId, (int) shadowWifi.getLastEnabledNetwork().first);

        ClickGuard.lastClickTime -= 1000;
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.presenter.isShowing());
        assertEquals(2, wifi.getConfiguredNetworks().size());
    }

    @Test
    public void pullingToRefreshScansAgainAndListsWhatTheScanFinds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        scan();
        startHome();
        assertEquals(3, home.wifiAdapter.getItemCount());

        shadowWifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Library", "00:00:00:00:00:05", "[ESS]", -55, 2412)));
        binding().smartRefresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, home.wifiAdapter.getItemCount());
        assertEquals("Library", home.wifiAdapter.items.get(0).getName());
    }

    @Test
    public void aConnectionInProgressShowsTheLoadingDialogUntilItConnects() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        scan();
        startHome();

        Intent connecting = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connecting.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        app.sendBroadcast(connecting);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, binding().connectingAnim.getVisibility());

        connectToHome();
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(connected);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(View.GONE, binding().connectingAnim.getVisibility());
        assertEquals("Home", binding().tvWifiName.getText().toString());
    }

    @Test
    public void aWrongPasswordEndsTheConnectingWithAToast() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        scan();
        startHome();
        Intent connecting = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connecting.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        app.sendBroadcast(connecting);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.loadingDialog.isShowing());

        Intent error = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        error.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING);
        app.sendBroadcast(error);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(app.getString(R.string.pwd_err_click_re_connect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCleanBubbleWarnsAtMostOncePerPeriod() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startHome();
        assertEquals(app.getString(R.string.find_over_2gb_garbage), binding().cleanHintText.getText().toString());
        binding().bubbleView.performClick();
        assertEquals(View.GONE, binding().cleanHintText.getVisibility());

        // within the day of the daily warning the hourly reminder shows, then neither within the hour
        startHome();
        assertEquals(app.getString(R.string.long_time_no_clean), binding().cleanHintText.getText().toString());
        assertEquals(View.VISIBLE, binding().cleanHintText.getVisibility());
        startHome();
        assertEquals(View.GONE, binding().cleanHintText.getVisibility());
    }
}
