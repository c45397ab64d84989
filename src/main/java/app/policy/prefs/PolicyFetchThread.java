/*
 * Background thread that sends the pending request's protobuf to the policy endpoint and stores
 * the parsed PolicyResponse on that request. Success and failure both end by posting message 1,
 * carrying the request, to the updater's handler. On failure the request's error field holds the
 * exception instead of a response.
 */
package app.policy.prefs;

import android.content.Context;
import android.text.TextUtils;

import app.matrix.info.HttpClient;
import com.zenralix.policy.impl.PolicyUpdater;
import com.zenralix.policy.nano.PolicyProto$PolicyResponse;

public class PolicyFetchThread extends Thread {
    public final PolicyUpdater.PendingRequest request;
    public final PolicyUpdater updater;

    public PolicyFetchThread(PolicyUpdater policyUpdater, String str, PolicyUpdater.PendingRequest pendingRequest) {
        super(str);
        this.updater = policyUpdater;
        this.request = pendingRequest;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            PolicyUpdater.PendingRequest pendingRequest = this.request;
            PolicyUpdater policyUpdater = this.updater;
            Context context = policyUpdater.context;
            String url = policyUpdater.config.url;
            // An empty configured URL falls back to the built-in default endpoint.
            if (TextUtils.isEmpty(url)) {
                url = "https://policy.example/cm/get-policy";
            }
            pendingRequest.response = HttpClient.sendProtoPlainRequest(context, url, this.request.request, PolicyProto$PolicyResponse.class);
            // A null response is turned into an exception so that it takes the same error path as
            // a failed request.
            if (this.request.response == null) {
                throw new Exception("No policy response");
            }
            this.updater.handler.obtainMessage(1, this.request).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
            PolicyUpdater.PendingRequest pendingRequest = this.request;
            pendingRequest.error = e;
            this.updater.handler.obtainMessage(1, pendingRequest).sendToTarget();
        }
    }
}
