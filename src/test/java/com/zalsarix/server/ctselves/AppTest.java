/*
 * Starts a local policy server before the application is created, then checks what App does on
 * creation. App must register itself in both globals and give channel A0. It must also fetch the
 * policy from that server exactly once, taking the value passed to serve as its timestamp.
 */
package com.zalsarix.server.ctselves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppGlobals;
import app.policy.PolicyManager;
import app.policy.prefs.PolicyFetches;
import app.policy.prefs.PolicyManagerImpl;
import com.zenralix.policy.server.LocalPolicyServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static LocalPolicyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalPolicyServer();
        server.serve(3);
        // The URL must point here before Robolectric creates App, because App starts the fetch on
        // its own.
        PolicyFetches.pointUrlAt(server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Restores the URL before stopping the server, so later test classes do not fetch from a
        // stopped one.
        PolicyFetches.restoreUrl();
        server.stop();
    }

    @Test
    public void manifestStartsAppWhichGivesTheChannelAndFetchesThePolicy() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        assertSame(app, App.getApp());
        assertSame(app, AppGlobals.Companion.getContext());
        assertEquals("A0", App.channel);

        PolicyManagerImpl manager = (PolicyManagerImpl) PolicyManager.getInstance();
        PolicyFetches.await(manager);
        assertEquals(1, server.requestCount);
        assertEquals(3, manager.getTimestamp());
    }
}
