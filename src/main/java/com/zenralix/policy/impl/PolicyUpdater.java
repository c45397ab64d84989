/*
 * Builds and sends policy requests on the policy manager's io thread, and hands successful
 * responses to PolicyResponseSaver. A request starts as message 0 on handler. requestPolicy turns
 * the kept parameters into the request's extra entries and starts a PolicyFetchThread for the
 * fetch, whose result arrives as message 1. params belongs to the handler's thread, so it should
 * be read and changed only there.
 */
package com.zenralix.policy.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.matrix.info.DefaultStrings;
import app.policy.PolicyConfig;
import app.policy.prefs.PolicyFetchThread;
import app.policy.prefs.PolicyManagerImpl;
import app.policy.prefs.PolicyResponseSaver;
import com.zenralix.policy.nano.PolicyProto$PolicyRequest;
import com.zenralix.policy.nano.PolicyProto$PolicyResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the policy in the main process. Its handler runs on the manager's io thread: message 0
 * (obj = the request parameters, null for the last ones) builds a PolicyRequest and starts a
 * PolicyFetchThread; message 1 (obj = the PendingRequest) hands a fetched response to
 * PolicyResponseSaver, while a failed fetch leaves the stored policy as it is.
 */
public class PolicyUpdater {
    public final Context context;
    public final PolicyConfig config;
    public final PolicyManagerImpl manager;
    public final PolicyManagerImpl.PolicyPrefs prefs;
    public final Handler handler;
    /** The parameters of the last request, resent when setParams is given null. */
    public Map<String, String> params = new HashMap<>();

    /**
     * Carries one fetch from request to outcome. onFetched treats a missing response as a failure
     * even when no error is set.
     */
    public static class PendingRequest {
        public PolicyProto$PolicyRequest request;
        public PolicyProto$PolicyResponse response;
        public Exception error;
    }

    public PolicyUpdater(Context context, PolicyConfig policyConfig, PolicyManagerImpl policyManagerImpl, PolicyManagerImpl.PolicyPrefs policyPrefs) {
        this.context = context;
        this.config = policyConfig;
        this.manager = policyManagerImpl;
        this.prefs = policyPrefs;
        // The handler is bound to the looper of the manager's io thread, so that thread must
        // already be running when this constructor runs.
        this.handler = new Handler(policyManagerImpl.ioThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    // An unchecked cast: msg.obj must be a Map of strings or null.
                    requestPolicy((Map<String, String>) msg.obj);
                } else if (msg.what == 1) {
                    onFetched((PendingRequest) msg.obj);
                }
            }
        };
    }

    public void requestPolicy(Map<String, String> map) {
        // A null map keeps the previous parameters, so sending null repeats the last request. A
        // non-null map is copied, so later changes to the caller's map do not reach the kept
        // parameters, and an empty map clears them.
        if (map != null) {
            this.params = new HashMap<>(map);
        }
        PolicyProto$PolicyRequest request = new PolicyProto$PolicyRequest();
        // Sized from params and filled in HashMap iteration order. For example, params {a=1, b=2}
        // give two entries, in an order that need not match insertion.
        PolicyProto$PolicyRequest.ExtraEntry[] extra = new PolicyProto$PolicyRequest.ExtraEntry[this.params.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            extra[i] = new PolicyProto$PolicyRequest.ExtraEntry();
            extra[i].key = DefaultStrings.orEmpty(entry.getKey());
            extra[i].value = DefaultStrings.orEmpty(entry.getValue());
            i++;
        }
        request.extra = extra;
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.request = request;
        this.manager.logDebug("PolicyUpdater request params:" + this.params);
        // Each call starts a new thread, so two quick requests run two fetches side by side, and
        // each result comes back as its own message 1.
        new PolicyFetchThread(this, "Policy.fetch", pendingRequest).start();
    }

    public void onFetched(PendingRequest pendingRequest) {
        // A failed fetch is only logged and nothing retries. params stays as it is, so the next
        // request with null resends the same parameters.
        if (pendingRequest.error != null || pendingRequest.response == null) {
            this.manager.logDebug("PolicyUpdater fetch failed:" + pendingRequest.error);
            return;
        }
        // Saving runs as its own task on ioHandler rather than inside this message.
        this.manager.ioHandler.post(new PolicyResponseSaver(this.manager, pendingRequest.response));
    }
}
