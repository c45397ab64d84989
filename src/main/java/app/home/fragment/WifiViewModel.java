/*
 * Tracks Wi-Fi connection state and turns it into one WifiUiState for the home screen. Manager
 * callbacks write connectionState or wifiState and then call refreshWifiState. That method reads
 * connectionState to pick the connected network and stores it in wifiInfo. It then posts a state
 * string chosen by whether location is on and fine-location permission is granted. calculateScore
 * produces the score that connected states carry, and checkConnection can seed connectionState
 * from the system. LiveData setValue calls must happen on the main thread.
 */
package app.home.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.common.base.BaseViewModel;
import app.log.LogRouter;
import app.wifi.listener.NetworkStateListener;
import app.wifi.listener.WifiConnectionListener;
import app.sysinfo.wifi.WifiListListener;
import app.sysinfo.wifi.WifiStateListener;
import app.util.proxy.ListenerProxy;
import file.sort.CoroutineExtKt;

/**
 * Turns Wi-Fi manager callbacks into LiveData state for the home screen; it registers with four
 * listener registries and leaves them in onCleared().
 */
public final class WifiViewModel extends BaseViewModel implements WifiStateListener, WifiListListener, WifiConnectionListener, NetworkStateListener {

    /**
     * Shared manager instance; its androidWifiManager supplies connection info and the Wi-Fi
     * enabled flag.
     */
    public final YYDSWifiManager wifiManager;
    public MutableLiveData<YYDSWIfiState> wifiState;
    public MutableLiveData<YYDSWifiInfoBean> wifiInfo;
    public MutableLiveData<WifiUiState> wifiResult;
    /**
     * Read-only view of wifiResult; the constructor sets both to the same object, so observers
     * here see every setValue on wifiResult. scoreData pairs with _score, and connectionStateData
     * with connectionState, in the same way.
     */
    public final LiveData<WifiUiState> wifiResultData;
    public MutableLiveData<Integer> _score;
    public final LiveData<Integer> scoreData;
    /**
     * Holds one of the CONNECTION_* strings; refreshWifiState and buildConnectedWifi treat only
     * CONNECTION_CONNECTED as connected.
     */
    public MutableLiveData<String> connectionState;
    public final LiveData<String> connectionStateData;

    public WifiViewModel() {
        YYDSWifiManager companion = YYDSWifiManager.Companion;
        this.wifiManager = YYDSWifiManager.getInstance();
        this.wifiState = new MutableLiveData<>();
        this.wifiInfo = new MutableLiveData<>();
        this.wifiResultData = this.wifiResult = new MutableLiveData<>();
        this.scoreData = this._score = new MutableLiveData<>();
        this.connectionStateData = this.connectionState = new MutableLiveData<>();
        ((ListenerProxy) YYDSWifiManager.getInstance().getStateObservable()).listeners.add(this);
        companion = YYDSWifiManager.Companion;
        ((ListenerProxy) YYDSWifiManager.getInstance().getListObservable()).listeners.add(this);
        ((ListenerProxy) YYDSWifiManager.getInstance().getConnectionObservable()).listeners.add(this);
        companion = YYDSWifiManager.Companion;
        ((ListenerProxy) YYDSWifiManager.getInstance().getNetworkObservable()).listeners.add(this);
    }

    /**
     * Produces a network score from the current one, and stores it only when update is true. With
     * no score yet (null or 0), it picks 60..90 inclusive. From 1..99 it adds a random
     * 1..(100-current), so 70 becomes 71..100 and 30 becomes 31..100. A value of 100 or more
     * yields 100.
     */
    public final int calculateScore(boolean update) {
        Integer current = this._score.getValue();
        if (current == null) {
            current = 0;
        }
        Intrinsics.checkNotNullExpressionValue(current, "_score.value?:0");
        int currentScore = current;
        int minScore = 60;
        int score = 100;
        if (currentScore == 0) {
            score = RangesKt.random(new IntRange(60, 90), Random.Default);
        } else if (currentScore < 100) {
            int raised = RangesKt.random(new IntRange(1, 100 - currentScore), Random.Default) + currentScore;
            // Values under 60 become 60 and values over 100 become 100, for example 30 + 12 = 42
            // returns 60.
            score = raised >= 60 ? raised > 100 ? 100 : raised : minScore;
        }

        if (update) {
            this._score.setValue(score);
        }

        return score;
    }

    /**
     * Copies the live connection into wifi: name, SSID, connected flag, MAC, link speed as text,
     * and IP converted from the int address. Does nothing when no connection info is available.
     */
    public final void fillWifiInfo(YYDSWifiInfoBean wifi) {
        WifiInfo wifiInfo = this.wifiManager.androidWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            Intrinsics.checkNotNullExpressionValue(ssid, "wifiInfo.ssid");
            String name;
            // Android returns UTF-8 SSIDs wrapped in double quotes, so the first and last
            // characters are cut, turning "Home" in quotes into Home. An empty SSID or the
            // <unknown ssid> placeholder uses the unknown string instead, or an empty name when
            // there is no context.
            if (ssid.length() != 0 && !Intrinsics.areEqual(ssid, "<unknown ssid>")) {
                name = ssid.substring(1, ssid.length() - 1);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            } else {
                Context context = this.getContext();
                if (context != null) {
                    name = context.getString(R.string.unknown);
                    if (name == null) {
                        name = "";
                    }
                } else {
                    name = "";
                }
            }

            wifi.setName(name);
            // setSSID keeps the raw value, quotes included, while setName holds the stripped form.
            wifi.setSSID(wifiInfo.getSSID());
            wifi.setConnected(true);
            wifi.setMac(wifiInfo.getMacAddress());
            wifi.setSpeed(String.valueOf(wifiInfo.getLinkSpeed()));
            wifi.setIp(CoroutineExtKt.intToIp(wifiInfo.getIpAddress()));
        }
    }

    /**
     * Builds a bean for the current network only when connectionState is CONNECTION_CONNECTED and
     * the supplicant is not DISCONNECTED. Otherwise it returns null, which refreshWifiState reads
     * as no connection. Encryption is set to an empty string.
     */
    public final YYDSWifiInfoBean buildConnectedWifi() {
        boolean isWifiConnected = Intrinsics.areEqual((String) this.connectionState.getValue(), "CONNECTION_CONNECTED");
        logDebug("isWifiConnected:" + isWifiConnected);
        WifiInfo wifiInfo = this.wifiManager.androidWifiManager.getConnectionInfo();
        if (wifiInfo != null && wifiInfo.getSupplicantState() != SupplicantState.DISCONNECTED && isWifiConnected) {
            YYDSWifiInfoBean wifi = new YYDSWifiInfoBean();
            this.fillWifiInfo(wifi);
            wifi.setEncryption("");
            return wifi;
        }
        return null;
    }

    /**
     * Seeds the connection state from the system: a Wi-Fi network connected before the screen
     * started counts as CONNECTION_CONNECTED, as the connected callback would have set it.
     */
    public final void checkConnection() {
        // Precondition: getContext() returns non-null. Only the connected case writes a value; a
        // disconnected network leaves connectionState as it was.
        ConnectivityManager manager = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null && info.isConnected()) {
            this.connectionState.setValue("CONNECTION_CONNECTED");
        }
    }

    /**
     * Recomputes wifiInfo and posts one WifiUiState to wifiResult. When Wi-Fi is on but
     * getContext() is null, only wifiInfo changes.
     */
    public final void refreshWifiState() {
        if (!this.wifiManager.androidWifiManager.isWifiEnabled()) {
            // Mask 14 = 2+4+8, so the list, connected network and score all take their defaults
            // (null, null, 0).
            this.wifiResult.setValue(new WifiUiState("ST_WIFI_CLOSED", null, null, 0, 14));
            return;
        }
        List<YYDSWifiInfoBean> wifiList = this.wifiManager.getWifiList();
        MutableLiveData<YYDSWifiInfoBean> wifiInfoData = this.wifiInfo;
        YYDSWifiInfoBean wifi;
        // Finds the first scanned entry marked connected, but only while connectionState says
        // CONNECTED. Otherwise every entry passes the loop's continue test and the scan runs out,
        // falling back to buildConnectedWifi, which then returns null.
        if (!wifiList.isEmpty()) {
            boolean isWifiConnected = Intrinsics.areEqual((String) this.connectionState.getValue(), "CONNECTION_CONNECTED");
            this.logDebug("isWifiConnected:" + isWifiConnected);
            Iterator<YYDSWifiInfoBean> iterator = wifiList.iterator();
            do {
                if (!iterator.hasNext()) {
                    wifi = this.buildConnectedWifi();
                    break;
                }
                wifi = iterator.next();
            } while (!wifi.isConnected() || !isWifiConnected);
        } else {
            wifi = this.buildConnectedWifi();
        }
        wifiInfoData.setValue(wifi);
        boolean isWifiConnection;
        // From here on, a non-null wifiInfo is what counts as connected.
        if (this.wifiInfo.getValue() != null) {
            isWifiConnection = true;
        } else {
            isWifiConnection = false;
        }
        this.logDebug("isWifiConnection:" + isWifiConnection);
        Context context = this.getContext();
        if (context != null) {
            // Location must be enabled and ACCESS_FINE_LOCATION granted (0 is PERMISSION_GRANTED)
            // for the real scan list to be posted.
            if (CoroutineExtKt.isLocationEnabled(this.getContext())
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                if (wifiList.isEmpty()) {
                    this.wifiResult.setValue(new WifiUiState("ST_WIFI_EMPTY", null, null, 0, 14));
                    return;
                }
                if (!isWifiConnection) {
                    // Mask 12 = 4+8 keeps the list but drops the connected network and sets the
                    // score to 0.
                    this.wifiResult.setValue(new WifiUiState("ST_WIFI_NOT_CONNECTED", wifiList, null, 0, 12));
                    return;
                }
                MutableLiveData<WifiUiState> result = this.wifiResult;
                YYDSWifiInfoBean connectedWifi = this.wifiInfo.getValue();
                YYDSWifiInfoBean current = this.wifiInfo.getValue();
                // Entries whose SSID equals the connected one are marked connected and refilled
                // from the live connection, which also overwrites their name. Every other entry is
                // marked disconnected. The entries are changed in place.
                if (!wifiList.isEmpty() && current != null) {
                    for (YYDSWifiInfoBean item : wifiList) {
                        if (Intrinsics.areEqual(item.getSSID(), current.getSSID())) {
                            item.setConnected(true);
                            this.fillWifiInfo(item);
                            continue;
                        }
                        item.setConnected(false);
                    }
                }
                // A missing score posts 60, the same floor calculateScore uses.
                Integer score = this._score.getValue();
                if (score == null) {
                    score = 60;
                }
                Intrinsics.checkNotNullExpressionValue(score, "_score.value ?: 60");
                int scoreValue = score;
                result.setValue(new WifiUiState("ST_WIFI_CONNECTED_HAVE_LOCATION", wifiList, connectedWifi, scoreValue));
                return;
            }
            if (isWifiConnection) {
                MutableLiveData<WifiUiState> result = this.wifiResult;
                YYDSWifiInfoBean connectedWifi = this.wifiInfo.getValue();
                Integer score = this._score.getValue();
                if (score == null) {
                    score = 60;
                }
                Intrinsics.checkNotNullExpressionValue(score, "_score.value ?: 60");
                int scoreValue = score;
                // Mask 2 sets the list to null, so scan entries are not passed on; the connected
                // network and score stay as given.
                result.setValue(new WifiUiState("ST_WIFI_CONNECTED_NO_LOCATION", null, connectedWifi, scoreValue, 2));
            } else {
                MutableLiveData<WifiUiState> result = this.wifiResult;
                ArrayList<YYDSWifiInfoBean> placeholders = new ArrayList<>();
                // Without location access the list is filled with random placeholder networks
                for (int i = 0; i < 5; i++) {
                    YYDSWifiInfoBean placeholder = new YYDSWifiInfoBean();
                    String name;
                    try {
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
                        name = uuid.substring(0, 8);
                        Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    } catch (Throwable e) {
                        name = "";
                    }
                    placeholder.setName(name);
                    placeholder.setLevel(RangesKt.random(new IntRange(1, 4), Random.Default));
                    placeholders.add(placeholder);
                }
                result.setValue(new WifiUiState("ST_WIFI_OPEN_NO_LOCATION", placeholders, null, 0, 12));
            }
        }
    }

    public final void logDebug(String content) {
        LogRouter.debug(WifiViewModel.class.getName() + "->" + content);
    }

    @Override
    public void onConnecting() {
        // Connection callbacks set connectionState before refreshing, so refreshWifiState sees the
        // new value.
        this.connectionState.setValue("CONNECTION_CONNECTING");
        this.refreshWifiState();
    }

    @Override
    public void onWifiStateChanged(YYDSWIfiState state) {
        this.wifiState.setValue(state);
        this.refreshWifiState();
    }

    @Override
    public void onWifiListReady(List<YYDSWifiInfoBean> list) {
        this.logDebug("onWifiChanged:" + list);
        this.refreshWifiState();
    }

    @Override
    public void onPasswordError(String SSID) {
        Intrinsics.checkNotNullParameter(SSID, "SSID");
        // A password error only updates connectionState; no refresh follows, so wifiResult keeps
        // its previous state.
        this.connectionState.setValue("CONNECTION_PWD_ERROR");
    }

    @Override
    public void onDisconnected() {
        // This string must match the observer's case label exactly, or the disconnect is ignored
        // there.
        this.connectionState.setValue("CONNECTION_DISCONNECTL");
        this.refreshWifiState();
    }

    @Override
    public void onConnected() {
        this.connectionState.setValue("CONNECTION_CONNECTED");
        this.refreshWifiState();
    }

    @Override
    public void onNetworkStateChanged(NetworkInfo.DetailedState status) {
        // Delegates to the interface's default implementation; the model keeps no state for
        // detailed network changes.
        Intrinsics.checkNotNullParameter(status, "status");
        NetworkStateListener.super.onNetworkStateChanged(status);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        YYDSWifiManager companion = YYDSWifiManager.Companion;
        ((ListenerProxy) YYDSWifiManager.getInstance().getStateObservable()).listeners.remove(this);
        ((ListenerProxy) YYDSWifiManager.getInstance().getListObservable()).listeners.remove(this);
        ((ListenerProxy) YYDSWifiManager.getInstance().getConnectionObservable()).listeners.remove(this);
        ((ListenerProxy) YYDSWifiManager.getInstance().getNetworkObservable()).listeners.remove(this);
    }

    /**
     * The remaining listener callbacks are accepted and ignored; they change no LiveData.
     */
    @Override
    public void onWifiScanStarted() {
    }

    @Override
    public void onWifiScanFinished() {
    }

    @Override
    public void onWifiEnabled() {
    }

    @Override
    public void onWifiDisabled() {
    }

    @Override
    public void onHotspotChanged() {
    }

    @Override
    public void onSignalChanged() {
    }

    @Override
    public void onIpChanged() {
    }

    @Override
    public void onWifiIdle() {
    }

    @Override
    public void onWifiScanFailed() {
    }

    @Override
    public void onWifiLost() {
    }

    @Override
    public void onWifiReset() {
    }

    /**
     * Immutable snapshot posted to wifiResult: a state string, an optional network list, the
     * connected network and a score.
     */
    public static final class WifiUiState {
        public final String state;
        public final List<YYDSWifiInfoBean> wifiList;
        public final YYDSWifiInfoBean connectedWifi;
        public final int score;

        // defaultsMask bits 2, 4 and 8 make wifiList, connectedWifi and score fall back to their defaults
        public WifiUiState(String state, List wifiList, YYDSWifiInfoBean connectedWifi, int score, int defaultsMask) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Example: mask 12 (4+8) keeps wifiList but forces connectedWifi to null and score to
            // 0, whatever was passed.
            List list = (defaultsMask & 2) != 0 ? null : wifiList;
            YYDSWifiInfoBean wifi = (defaultsMask & 4) != 0 ? null : connectedWifi;
            int scoreValue = (defaultsMask & 8) != 0 ? 0 : score;
            this.state = state;
            this.wifiList = list;
            this.connectedWifi = wifi;
            this.score = scoreValue;
        }

        /**
         * Stores every argument as given, with no defaults applied.
         */
        public WifiUiState(String state, List<YYDSWifiInfoBean> wifiList, YYDSWifiInfoBean connectedWifi, int score) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
            this.wifiList = wifiList;
            this.connectedWifi = connectedWifi;
            this.score = score;
        }
    }
}
