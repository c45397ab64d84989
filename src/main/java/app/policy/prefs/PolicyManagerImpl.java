/*
 * Keeps the served policy items for each named page, loading them from a cached Base64 response
 * and keeping the app's processes in step through package-scoped broadcasts. Construction starts
 * an I/O HandlerThread and posts a reload there. The reload parses the cached response, merges it
 * with the config's built-in items in applyResponse, and opens the loaded condition, on which page
 * reads and getTimestamp wait. Only the process whose name equals the package name owns a
 * PolicyUpdater and handles update requests. Other processes forward setParams by broadcast and
 * reload from shared preferences when told the policy changed.
 */
package app.policy.prefs;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.matrix.info.MatrixPreferences;
import app.policy.PolicyConfig;
import app.policy.PolicyManager;
import app.policy.PolicyPreferences;
import com.zenralix.policy.impl.PolicyUpdater;
import com.zenralix.policy.nano.PolicyProto$PolicyItem;
import com.zenralix.policy.nano.PolicyProto$PolicyResponse;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class PolicyManagerImpl extends PolicyManager {
    /**
     * True when the process name equals the package name; it decides which receivers are
     * registered and whether a PolicyUpdater exists.
     */
    public final boolean mainProcess;
    /**
     * Starts closed and is opened by applyResponse; readers of policyMap and version wait on it.
     */
    public final ConditionVariable loaded;
    public final HandlerThread ioThread;
    public final Handler ioHandler;
    public final Handler mainHandler;
    public final PolicyUpdater policyUpdater;
    public final BroadcastReceiver overrideReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            PolicyPage policyPage;
            String stringExtra = intent.getStringExtra("page");
            // Ignores broadcasts without a page name, and broadcasts this process sent itself, by
            // comparing the pid extra with its own pid.
            if (!TextUtils.isEmpty(stringExtra) && intent.getIntExtra("pid", 0) != Process.myPid()) {
                synchronized (PolicyManagerImpl.this.pageMap) {
                    policyPage = PolicyManagerImpl.this.pageMap.get(stringExtra);
                }
                if (policyPage != null) {
                    OverridePreferences overridePreferences = policyPage.overrides;
                    // Reloads that page's overrides and passes the result of load() to
                    // notifyChanged, which informs the page's listeners.
                    overridePreferences.notifyChanged(overridePreferences.load());
                }
            }
        }
    };
    public final Context context;
    public final PolicyConfig config;
    public final PolicyPrefs prefs;
    public final PolicyPage defaultPage;
    public final Map<String, PolicyPage> pageMap;
    /**
     * Maps page name to key to item; applyResponse replaces the whole map instead of editing it in
     * place.
     */
    public Map<String, Map<String, PolicyProto$PolicyItem>> policyMap;
    public boolean strictVerifyMode;
    public boolean disableAndroidId;
    /**
     * Version of the last applied response; getTimestamp reads it once loaded is open.
     */
    public long version;

    /**
     * Points every known page at its items in the newly applied policyMap, using an empty map for
     * pages the policy lacks. Each page's listeners are then told with a null key, so they re-read
     * everything.
     */
    public static void refreshPages(PolicyManagerImpl policyManagerImpl) {
        synchronized (policyManagerImpl.pageMap) {
            for (PolicyPage policyPage : policyManagerImpl.pageMap.values()) {
                PolicyManagerImpl pageManager = policyPage.manager;
                String str = policyPage.pageName;
                // Returns at once after the first applyResponse, but waits while the initial
                // reload is still running.
                pageManager.loaded.block();
                Map<String, PolicyProto$PolicyItem> map = pageManager.policyMap.get(str);
                if (map == null) {
                    map = new HashMap<>();
                }
                policyPage.pageItems = map;
                policyPage.overrides.notifyChanged(null);
            }
        }
    }

    /**
     * Lazily opens the preferences file that stores the cached response; setting cachedPrefs to
     * null makes the next getPrefs call ask the Context again.
     */
    public static class PolicyPrefs {
        public SharedPreferences cachedPrefs;
        public final Context context;

        public PolicyPrefs(Context context, String str) {
            this.context = context;
        }

        public synchronized SharedPreferences getPrefs() {
            if (this.cachedPrefs == null) {
                // Mode 4 is Context.MODE_MULTI_PROCESS, which makes a new getSharedPreferences
                // call check the file for changes written by other processes.
                this.cachedPrefs = this.context.getSharedPreferences("sp_policy_manager", 4);
            }
            return this.cachedPrefs;
        }
    }

    public PolicyManagerImpl(Context context, PolicyConfig policyConfig) {
        this.context = context;
        this.config = policyConfig;
        boolean debug = policyConfig.forceRefresh;
        synchronized (MatrixPreferences.class) {
            // Writes the debug flag only when the cached value is unset or differs, so repeated
            // construction with the same flag causes no preferences write.
            if (MatrixPreferences.debugMode == null || MatrixPreferences.debugMode.booleanValue() != debug) {
                MatrixPreferences.debugMode = Boolean.valueOf(debug);
                context.getApplicationContext().getSharedPreferences("matrix_preference", 4).edit().putBoolean("is_debug_mode", debug).apply();
            }
        }
        this.prefs = new PolicyPrefs(context.getApplicationContext(), "sp_policy_manager");
        this.pageMap = new HashMap();
        this.policyMap = new HashMap();
        String packageName = context.getPackageName();
        String processName = null;
        BufferedReader bufferedReader = null;
        // API 28 and later report the process name directly; older releases search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            try {
                Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses().iterator();
                int myPid = Process.myPid();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == myPid) {
                        processName = next.processName;
                        break;
                    }
                }
            } catch (Throwable ignored) {
            }
            if (processName == null) {
                // Fall back to the process command line
                try {
                    // Reads the command line as ISO-8859-1 so that each byte becomes one char;
                    // read() returning 0 (the NUL after the name) or -1 ends the loop, so
                    // "pkg:sync\0" yields "pkg:sync".
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        int read = bufferedReader.read();
                        if (read <= 0) {
                            break;
                        }
                        sb.append((char) read);
                    }
                    processName = sb.toString();
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                } catch (Exception e) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // If the file cannot be read, the package name is used, which makes this
                    // process count as the main one.
                    processName = context.getPackageName();
                } catch (Throwable th) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw th;
                }
            }
        }
        // A name with a process suffix, such as "pkg:sync" for package "pkg", does not match, so
        // that process is secondary.
        this.mainProcess = TextUtils.equals(packageName, processName);
        this.loaded = new ConditionVariable(false);
        HandlerThread handlerThread = new HandlerThread("Policy.io");
        this.ioThread = handlerThread;
        handlerThread.start();
        this.ioHandler = new Handler(this.ioThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Posted before the first page read below, because getBoolean waits on loaded until this
        // task has run on the I/O thread; reading first would wait forever.
        this.ioHandler.post(new PolicyReloadTask(this));
        this.defaultPage = (PolicyPage) getPreferences("page_default");
        // Keeps strictVerifyMode and disableAndroidId in step with later changes to the default
        // page.
        PrefChangeListener listener = new PrefChangeListener(this);
        this.defaultPage.overrides.registerOnSharedPreferenceChangeListener(listener);
        this.strictVerifyMode = this.defaultPage.getBoolean("strict_verify_mode", false);
        MatrixPreferences.setStrictVerifyMode(context, this.strictVerifyMode);
        logDebug("PolicyManagerImpl setStrictVerifyMode:" + this.strictVerifyMode);
        this.disableAndroidId = this.defaultPage.getBoolean("disable_android_id", false);
        MatrixPreferences.setDisableAndroidID(context, this.disableAndroidId);
        logDebug("PolicyManagerImpl setDisableAndroidID:" + this.disableAndroidId);
        if (this.mainProcess) {
            registerInternalReceiver(new BroadcastReceiver() {
                @Override // android.content.BroadcastReceiver
                public void onReceive(Context context, Intent intent) {
                    HashMap hashMap = new HashMap();
                    String[] keys = intent.getStringArrayExtra("keys");
                    String[] values = intent.getStringArrayExtra("values");
                    // Pairs are taken only when both arrays exist and have the same length;
                    // otherwise an empty map is still passed on, so the request goes ahead without
                    // parameters.
                    if (!(keys == null || values == null || keys.length != values.length)) {
                        for (int i = 0; i < keys.length; i++) {
                            hashMap.put(keys[i], values[i]);
                        }
                    }
                    PolicyManagerImpl.this.setParams(hashMap);
                }
            }, new IntentFilter("action_internal_policy_update_request"));
            this.policyUpdater = new PolicyUpdater(context, policyConfig, this, this.prefs);
        } else {
            registerInternalReceiver(new BroadcastReceiver() {
                @Override // android.content.BroadcastReceiver
                public void onReceive(Context context, Intent intent) {
                    PolicyManagerImpl policyManagerImpl = PolicyManagerImpl.this;
                    // Drop the cached instance so the read below refetches the file the main
                    // process wrote
                    synchronized (policyManagerImpl.prefs) {
                        policyManagerImpl.prefs.cachedPrefs = null;
                    }
                    // Reads the response the main process committed, then rebuilds policyMap and
                    // the pages from it; this runs on the I/O thread because the receivers are
                    // registered with ioHandler.
                    PolicyProto$PolicyResponse cachedResponse = policyManagerImpl.loadCachedResponse();
                    PolicyManagerImpl.this.applyResponse(cachedResponse);
                    PolicyManagerImpl.refreshPages(policyManagerImpl);
                }
            }, new IntentFilter("action_internal_policy_update"));
            this.policyUpdater = null;
        }
        // Registered in every process so that override edits made in one process reach listeners
        // in the others.
        registerInternalReceiver(this.overrideReceiver, new IntentFilter("action_internal_overrides_change"));
    }

    /**
     * Delivers broadcasts on the Policy.io thread; on API 33 and later the receiver is also marked
     * not exported, so broadcasts from other apps do not reach it.
     */
    private void registerInternalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(receiver, filter, null, this.ioHandler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter, null, this.ioHandler);
        }
    }

    @Override // app.policy.PolicyManager
    public PolicyPreferences getPreferences(String str) {
        PolicyPage policyPage;
        synchronized (this.pageMap) {
            policyPage = this.pageMap.get(str);
            if (policyPage == null) {
                policyPage = new PolicyPage(this, str);
                this.pageMap.put(str, policyPage);
            }
        }
        return policyPage;
    }

    @Override // app.policy.PolicyManager
    public long getTimestamp() {
        this.loaded.block();
        return this.version;
    }

    @Override // app.policy.PolicyManager
    public void setParams(Map<String, String> map) {
        // The main process hands the map straight to its updater as message 0; other processes
        // broadcast it to the main process, whose receiver rebuilds the map.
        if (this.mainProcess) {
            this.policyUpdater.handler.obtainMessage(0, map).sendToTarget();
            return;
        }
        Intent intent = new Intent("action_internal_policy_update_request");
        intent.setPackage(this.context.getPackageName());
        // A map {"a":"1","b":"2"} becomes keys ["a","b"] and values ["1","2"] in iteration order;
        // a null or empty map sends no extras.
        if (map != null && map.size() > 0) {
            String[] keys = new String[map.size()];
            String[] values = new String[map.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                keys[i] = entry.getKey();
                values[i] = entry.getValue();
                i++;
            }
            intent.putExtra("keys", keys);
            intent.putExtra("values", values);
        }
        this.context.sendBroadcast(intent);
    }

    public void logDebug(String str) {
        PolicyConfig policyConfig = this.config;
        // Debug logging follows the config's forceRefresh flag, the same flag stored as
        // is_debug_mode.
        if (policyConfig != null && policyConfig.forceRefresh) {
            Log.d("PolicyDebug", str);
        }
    }

    /**
     * Builds a new map instead of editing policyMap, so a reader holding the old map does not see
     * it change partway through.
     */
    public final void applyResponse(PolicyProto$PolicyResponse policyResponse) {
        HashMap<String, Map<String, PolicyProto$PolicyItem>> hashMap = new HashMap<>();
        // Items from the config come first; items of the response replace them per page and key
        PolicyProto$PolicyResponse configResponse = this.config.response;
        if (configResponse != null) {
            for (PolicyProto$PolicyItem policyItem : configResponse.policyItem) {
                Map<String, PolicyProto$PolicyItem> pageItems = hashMap.get(policyItem.page);
                if (pageItems == null) {
                    pageItems = new HashMap<>();
                    hashMap.put(policyItem.page, pageItems);
                }
                pageItems.put(policyItem.key, policyItem);
            }
        }
        Objects.requireNonNull(this.config);
        if (policyResponse != null) {
            for (PolicyProto$PolicyItem policyItem : policyResponse.policyItem) {
                Map<String, PolicyProto$PolicyItem> pageItems = hashMap.get(policyItem.page);
                if (pageItems == null) {
                    pageItems = new HashMap<>();
                    hashMap.put(policyItem.page, pageItems);
                }
                pageItems.put(policyItem.key, policyItem);
            }
        }
        // The map and the version are set before loaded opens, so that readers released by the
        // open see the new data.
        this.policyMap = hashMap;
        this.version = policyResponse.version;
        this.loaded.open();
    }

    public final PolicyProto$PolicyResponse loadCachedResponse() {
        try {
            // The response is stored Base64-encoded under key_policy; any failure while reading,
            // decoding or parsing returns an empty response instead of throwing.
            return PolicyProto$PolicyResponse.parseFrom(Base64.decode(this.prefs.getPrefs().getString("key_policy", ""), 0));
        } catch (Throwable ignored) {
            return new PolicyProto$PolicyResponse();
        }
    }
}
