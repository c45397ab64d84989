/*
 * Keeps the app's WiFi state in one object. A receiver registered in the constructor routes scan,
 * adapter, network and authentication broadcasts to private handlers, which rebuild wifiList and
 * call the registries' getProxy() objects as listeners. The receiver is registered without a
 * handler, so onReceive and the direct listener calls run on the main thread. Adapter-state calls
 * and the scan task are posted to run later on the main looper. Connecting goes through
 * WifiConfigHelper, and the resulting state changes come back through the same broadcasts.
 */
package com.zalsarix.server.ctselves.utils.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.function.detail.ConnectTimeKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sysinfo.wifi.WifiConfigHelper;
import app.sysinfo.wifi.WifiLevelComparator;
import app.sysinfo.wifi.WifiListListener;
import app.sysinfo.wifi.WifiScanTask;
import app.sysinfo.wifi.WifiStateListener;
import app.util.proxy.ListenerProxy;
import app.wifi.listener.NetworkStateListener;
import app.wifi.listener.WifiConnectionListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.WifiStateRunnable;

/**
 * The app's one view of the WiFi: the scan list, connecting and the listener registries. Its
 * receivers turn the system's WiFi broadcasts into listener calls. App.onCreate creates it with
 * init(context); the callers reach that one object under the names below.
 */
public final class YYDSWifiManager {
    /**
     * INSTANCE, Companion, get(), getInstance() and instanceLazy all lead to the object that init
     * creates, and all of them are null until init runs.
     */
    public static YYDSWifiManager INSTANCE;
    public static YYDSWifiManager Companion;
    public static Lazy<YYDSWifiManager> instanceLazy;

    private final Context context;
    /**
     * manager, androidWifiManager and systemWifiManager hold the same system service object, set
     * once in the constructor.
     */
    public final WifiManager manager;
    public final WifiManager androidWifiManager;
    public final WifiManager systemWifiManager;
    /** The last scan: one bean per SSID, strongest first, level as the list icons' 1..4. */
    public final List<YYDSWifiInfoBean> wifiList = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper; the adapter-state calls and the scan task are posted through it,
     * so they run after the current broadcast has been handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // One registry per kind of listener; each target is a no-op that only gives the proxy its interface.
    private final ListenerProxy<WifiConnectionListener> connectionProxy = new ListenerProxy<>(new WifiConnectionListener() {
        @Override
        public void onConnecting() {
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected() {
        }
    });
    private final ListenerProxy<NetworkStateListener> networkProxy = new ListenerProxy<>(new NetworkStateListener() {
    });
    private final ListenerProxy<WifiStateListener> stateProxy = new ListenerProxy<>(new WifiStateListener() {
        @Override
        public void onWifiStateChanged(YYDSWIfiState state) {
        }
    });
    private final ListenerProxy<WifiListListener> listProxy = new ListenerProxy<>(new WifiListListener() {
        @Override
        public void onWifiListReady(List<YYDSWifiInfoBean> list) {
        }
    });

    /**
     * Handles the four actions registered in the constructor. Any other action falls through every
     * branch and does nothing.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // wifiList is rebuilt synchronously first. WifiScanTask, which is given this
                // manager, runs afterwards as a separate task on the main looper.
                updateWifiList();
                handler.post(new WifiScanTask(YYDSWifiManager.this));
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                onWifiState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                // A network-state broadcast without network info is ignored.
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null) {
                    onNetworkState(info.getDetailedState());
                }
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)
                    && intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                // Only supplicant changes that carry the authentication error get here. Without
                // the error extra the value is read as -1, so ordinary supplicant changes are
                // ignored.
                WifiConfiguration last = WifiConfigHelper.INSTANCE.getLastConfig();
                // The SSID reported is that of WifiConfigHelper's last configuration when there is
                // one, otherwise the current connection's. Configuration SSIDs are normally in
                // quotes.
                connectionProxy.getProxy().onPasswordError(last != null ? last.SSID : manager.getConnectionInfo().getSSID());
            }
        }
    };

    /**
     * The receiver is registered here, so broadcasts start as soon as the object exists. Each
     * object registers its own receiver, so creating a second object means both receive the same
     * broadcasts.
     */
    public YYDSWifiManager(Context context) {
        this.context = context;
        manager = androidWifiManager = systemWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // WIFI_STATE_CHANGED_ACTION and NETWORK_STATE_CHANGED_ACTION are sticky broadcasts. Right
        // after registering, onWifiState and onNetworkState each run once with the current state.
        // When already connected, this rebuilds the list and saves a connect time at start.
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
    }

    /** Creates the one manager on the application context; App.onCreate calls it. */
    public static void init(Context context) {
        // The application context is used, so the receiver lives for the whole process and holds
        // no activity.
        YYDSWifiManager wifiManager = new YYDSWifiManager(context.getApplicationContext());
        // A second call to init creates and registers another object, and all three fields then
        // point to the new one.
        INSTANCE = Companion = wifiManager;
        // lazyOf makes an already-initialized Lazy, so reading instanceLazy's value never builds
        // anything.
        instanceLazy = LazyKt.lazyOf(wifiManager);
    }

    public static YYDSWifiManager getInstance() {
        return INSTANCE;
    }

    public static YYDSWifiManager get() {
        return INSTANCE;
    }

    /** Until a scan or connection fills it (as at start, or back from a location grant), the list is read from the system. */
    public List<YYDSWifiInfoBean> getWifiList() {
        // Reads the system's scan and saved-network data synchronously when the list is empty. If
        // the system has no results, the list stays empty and the next call reads again.
        if (wifiList.isEmpty()) {
            updateWifiList();
        }
        return wifiList;
    }

    /**
     * Returns the list as it stands, without the refresh on empty that getWifiList does.
     */
    public List<YYDSWifiInfoBean> getBeans() {
        return wifiList;
    }

    /**
     * The three connection getters return the same registry.
     */
    public ListenerProxy<WifiConnectionListener> getConnectionListeners() {
        return connectionProxy;
    }

    public ListenerProxy<WifiConnectionListener> getConnectionObservable() {
        return connectionProxy;
    }

    public ListenerProxy<WifiConnectionListener> connectRegistry() {
        return connectionProxy;
    }

    /**
     * The four network-state getters return the same registry.
     */
    public ListenerProxy<NetworkStateListener> getWifiListeners() {
        return networkProxy;
    }

    public ListenerProxy<NetworkStateListener> getNetworkObservable() {
        return networkProxy;
    }

    public ListenerProxy<NetworkStateListener> stateRegistry() {
        return networkProxy;
    }

    public ListenerProxy<NetworkStateListener> getListenerRegistry() {
        return networkProxy;
    }

    public ListenerProxy<WifiStateListener> getStateObservable() {
        return stateProxy;
    }

    /**
     * Both list getters return the same registry.
     */
    public ListenerProxy<WifiListListener> getWifiListProxy() {
        return listProxy;
    }

    public ListenerProxy<WifiListListener> getListObservable() {
        return listProxy;
    }

    /** The results come back through SCAN_RESULTS_AVAILABLE_ACTION. */
    public boolean startScan() {
        // The call returns at once; true only means the system accepted the scan request.
        return manager.startScan();
    }

    /** Connects to an open network. */
    public boolean connect(YYDSWifiInfoBean wifi) {
        return connectByPassword(wifi, null);
    }

    /** Adds, saves and enables the configuration that WifiConfigHelper builds for wifi and pwd. */
    public boolean connectByPassword(YYDSWifiInfoBean wifi, String pwd) {
        // A null network returns false without calling the system.
        if (wifi == null) {
            return false;
        }
        // Connection progress comes back later through the receiver: onConnecting, onConnected or
        // onDisconnected, and onPasswordError for a failed authentication.
        return WifiConfigHelper.INSTANCE.connectWifi(WifiConfigHelper.INSTANCE.buildConfig(wifi, pwd), context);
    }

    /** Enables the configuration the system already keeps for wifi; false when there is none. */
    public boolean connectSavedWifi(YYDSWifiInfoBean wifi) {
        // A null wifi and a network with no saved configuration both give false, and connectWifi
        // is called only with a configuration that was found.
        WifiConfiguration config = wifi != null ? WifiConfigHelper.INSTANCE.findConfigured(manager, wifi) : null;
        return config != null && WifiConfigHelper.INSTANCE.connectWifi(config, context);
    }

    /** Rebuilds wifiList from the last scan results, the saved networks and the connection. */
    private void updateWifiList() {
        // Null scan results and null configurations are replaced below by empty lists, so the
        // rebuild then produces an empty wifiList instead of failing.
        List<ScanResult> results = manager.getScanResults();
        List<WifiConfiguration> configs = manager.getConfiguredNetworks();
        WifiInfo info = manager.getConnectionInfo();
        String connectedSsid = info != null ? info.getSSID() : "";
        int ip = info != null ? info.getIpAddress() : 0;
        List<YYDSWifiInfoBean> beans = new ArrayList<>();
        for (ScanResult result : results != null ? results : Collections.<ScanResult>emptyList()) {
            // fromScanResult receives the saved configurations and the connected SSID and IP along
            // with each result. The results for which it returns null are skipped.
            YYDSWifiInfoBean bean = YYDSWifiInfoBean.Companion.fromScanResult(result,
                    configs != null ? configs : Collections.<WifiConfiguration>emptyList(), connectedSsid, ip);
            if (bean == null) {
                continue;
            }
            // One bean per SSID (equals compares the SSID), with the strongest access point's values.
            int index = beans.indexOf(bean);
            // indexOf walks the list, so the pass costs about n squared comparisons: 100 results
            // mean about 10000 comparisons.
            if (index < 0) {
                beans.add(bean);
            } else if (bean.getLevel() > beans.get(index).getLevel()) {
                // For example, with three access points of one SSID at -70, -55 and -80 dBm, the
                // -70 one is added, the -55 one merges into that same bean, and the -80 one is
                // skipped.
                beans.get(index).merge(bean);
            }
        }
        // Sorted on dBm, then the level becomes the 1..4 the list icons show (4 the strongest).
        Collections.sort(beans, WifiLevelComparator.INSTANCE);
        // The levels are still dBm while sorting, so the sort must come before this loop. With 4
        // levels, calculateSignalLevel gives 0..3 and adding one gives 1..4. For example, -55 dBm
        // becomes 4, -70 becomes 3 and -90 becomes 1.
        for (YYDSWifiInfoBean bean : beans) {
            bean.setLevel(WifiManager.calculateSignalLevel(bean.getLevel(), 4) + 1);
        }
        // Readers that are iterating keep the snapshot they started with. A read between clear and
        // addAll sees an empty list, and getWifiList then reads the system again.
        wifiList.clear();
        wifiList.addAll(beans);
    }

    /**
     * DISABLED, DISABLING and ENABLING go to WifiStateRunnable with 0, 1 and 2. ENABLED becomes
     * ENABLED, and every other state, WIFI_STATE_UNKNOWN included, becomes UNKNOWN. Each call is
     * posted to the main looper.
     */
    private void onWifiState(int state) {
        // The proxy is read once, on the receiver's thread, and the posted tasks capture it.
        WifiStateListener target = stateProxy.getProxy();
        if (state == WifiManager.WIFI_STATE_DISABLED) {
            handler.post(new WifiStateRunnable(0, target));
        } else if (state == WifiManager.WIFI_STATE_DISABLING) {
            handler.post(new WifiStateRunnable(1, target));
        } else if (state == WifiManager.WIFI_STATE_ENABLING) {
            handler.post(new WifiStateRunnable(2, target));
        } else {
            // The enum value is worked out before posting, so the lambda captures a fixed value.
            YYDSWIfiState value = state == WifiManager.WIFI_STATE_ENABLED ? YYDSWIfiState.ENABLED : YYDSWIfiState.UNKNOWN;
            handler.post(() -> target.onWifiStateChanged(value));
        }
    }

    /**
     * Every detailed state goes to the network registry. Only CONNECTING, CONNECTED and
     * DISCONNECTED also reach the connection registry, so states such as AUTHENTICATING or
     * OBTAINING_IPADDR are seen only by network-state listeners. These calls run directly on the
     * receiver's thread and are not posted.
     */
    private void onNetworkState(NetworkInfo.DetailedState state) {
        networkProxy.getProxy().onNetworkStateChanged(state);
        WifiConnectionListener listeners = connectionProxy.getProxy();
        if (state == NetworkInfo.DetailedState.CONNECTING) {
            listeners.onConnecting();
        } else if (state == NetworkInfo.DetailedState.CONNECTED) {
            // The list marks the network now connected before the listeners look for it there.
            updateWifiList();
            // The detail screen's "recently connected" hint reads this time.
            for (YYDSWifiInfoBean bean : wifiList) {
                // If no bean is marked connected, for example because the network was not in the
                // last scan, no connect time is saved.
                if (bean.isConnected()) {
                    ConnectTimeKt.saveConnectTime(context, bean);
                }
            }
            listeners.onConnected();
        } else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
            // Rebuilt first here too, so the disconnect listeners read a list built after the
            // change.
            updateWifiList();
            listeners.onDisconnected();
        }
    }

    /** Told the adapter's state (enabling, enabled, disabling, disabled). */
    public interface StateListener {
        /**
         * Takes the same YYDSWIfiState values that onWifiState hands to WifiStateListener.
         */
        void onStateChanged(YYDSWIfiState state);
    }
}
