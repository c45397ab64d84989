/*
 * Holds the single process-wide PolicyManager in a volatile static field and declares what
 * implementations provide: per-page preferences, the policy timestamp and refresh parameters.
 */
package app.policy;

import java.util.Map;

/**
 * The app's remote settings: per-page preferences backed by the server policy. The application sets
 * up the one instance (PolicyManagerImpl) at start; getInstance returns null before that.
 */
public abstract class PolicyManager {
    private static volatile PolicyManager instance;

    public static PolicyManager getInstance() {
        return instance;
    }

    public static void setInstance(PolicyManager policyManager) {
        // Nothing checks for an existing instance, so a later call replaces it for every later
        // getInstance.
        instance = policyManager;
    }

    public abstract PolicyPreferences getPreferences(String page);

    /** The version of the policy in use; blocks until the cached policy is loaded. */
    public abstract long getTimestamp();

    /** Asks for a policy refresh with these request parameters; null resends the last ones. */
    public abstract void setParams(Map<String, String> params);
}
