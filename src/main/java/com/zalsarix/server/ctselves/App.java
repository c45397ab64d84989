/*
 * Sets up the process-wide state when the application is created. It first stores the instance
 * that getApp, getInstance and getContext return, then reads the channel. It then installs the
 * policy manager and asks it for a policy, loads the vendor tables, and starts the network monitor
 * and the WiFi manager. The static getters return null until onCreate has run. The steps run in
 * this order because the later ones read the instance and globals that the first lines set.
 */
package com.zalsarix.server.ctselves;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import app.core.AppGlobals;
import app.matrix.info.HeaderInfoCache;
import app.policy.PolicyConfig;
import app.policy.PolicyManager;
import app.policy.prefs.PolicyManagerImpl;

import com.zalsarix.server.ctselves.function.camera.LoadVendorTablesKt;
import com.zenralix.attribute.UpdatePolicyUtilsKt;
import app.sysinfo.wifi.NetworkMonitor;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The application: holds the process-wide instance and sets up the app-wide state that the other
 * parts read.
 */
public class App extends Application {
    /** The distribution channel; test channels ("0", "A0", "B0", "P0", "*test*") switch debug features on. */
    public static String channel = "";
    private static App instance;

    public static App getApp() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because the vendor tables load on this same thread a few lines
        // later and expect the app context to be in place.
        instance = this;
        AppGlobals.appContext = this;
        // Until this line runs, channel keeps its initial value, so code that reads it earlier
        // sees no channel.
        channel = HeaderInfoCache.channel();
        // The policy server's URL is a setting (system property "policy.url"), by default the code's own
        PolicyManager.setInstance(new PolicyManagerImpl(this, new PolicyConfig(
                System.getProperty("policy.url", "https://policy.example/cm/get-policy"), false, null)));
        // updatePolicy only hands the request to the manager, which fetches on its own thread
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdatePolicyUtilsKt.updatePolicy(null, continuation));
        // Runs blocking on the main thread, so onCreate does not go on until both vendor tables
        // are loaded.
        LoadVendorTablesKt.loadVendorTables();
        // The monitor gets the application first, and its callback is registered next. The request
        // sets no transport, so the callback is not limited to WiFi networks.
        NetworkMonitor.INSTANCE.setApplication(this);
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
                .registerNetworkCallback(new NetworkRequest.Builder().build(), NetworkMonitor.INSTANCE.getCallback());
        // Creates the one YYDSWifiManager that the static fields and getters of that class return;
        // anything that reads them before this line gets null.
        YYDSWifiManager.init(this);
    }
}
