/*
 * An immutable holder of three values, all fixed by the constructor: a server URL, a forceRefresh
 * switch and a PolicyProto$PolicyResponse.
 */
package app.policy;

import com.zenralix.policy.nano.PolicyProto$PolicyResponse;

/**
 * How the policy manager runs: the policy server's URL (blank means the built-in endpoint), the
 * debug switch (also written as the matrix debug flag) and the default items used under the server's.
 */
public class PolicyConfig {
    public final String url;
    public final boolean forceRefresh;
    /**
     * Held by reference, exactly as passed in.
     */
    public final PolicyProto$PolicyResponse response;

    public PolicyConfig(String url, boolean forceRefresh, PolicyProto$PolicyResponse response) {
        this.url = url;
        this.forceRefresh = forceRefresh;
        this.response = response;
    }
}
