package app.policy.prefs;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** For tests that serve a policy: waits for the manager's fetches and points policy.url at a server. */
public final class PolicyFetches {
    private static String startUrl;

    private PolicyFetches() {
    }

    /**
     * Waits for every fetch asked for so far (the start's own included): the io thread starts its
     * fetch thread, the fetch gets its answer, and the answer and the save it posts run on the io thread.
     */
    public static void await(PolicyManagerImpl manager) throws Exception {
        drain(manager);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Policy.fetch")) {
                thread.join(10_000);
            }
        }
        drain(manager);
        drain(manager);
    }

    /** Points policy.url, which App.onCreate reads, at this server until {@link #restoreUrl()}. */
    public static void pointUrlAt(String url) {
        startUrl = System.setProperty("policy.url", url);
    }

    public static void restoreUrl() {
        if (startUrl == null) {
            System.clearProperty("policy.url");
        } else {
            System.setProperty("policy.url", startUrl);
        }
    }

    private static void drain(PolicyManagerImpl manager) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        manager.ioHandler.post(done::countDown);
        assertTrue("policy io thread busy", done.await(10, TimeUnit.SECONDS));
    }
}
