/*
 * Runnable posted to the I/O thread at startup; it applies the cached policy response, which opens
 * the manager's loaded condition.
 */
package app.policy.prefs;

public final class PolicyReloadTask implements Runnable {
    public final PolicyManagerImpl policyManager;

    @Override
    public final void run() {
        PolicyManagerImpl manager = this.policyManager;
        manager.applyResponse(manager.loadCachedResponse());
    }

    public PolicyReloadTask(PolicyManagerImpl policyManager) {
        this.policyManager = policyManager;
    }
}
