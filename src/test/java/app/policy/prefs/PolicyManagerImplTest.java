/*
 * Drives the process-wide policy manager against a local policy server that each test primes
 * before triggering a fetch. setUp waits out any fetch still running, then serves version 7 with
 * three items for page_default, and the After hook serves an empty version 0 response so the next
 * test's start-up fetch applies nothing. Fetches start either through the coroutine updatePolicy
 * call or through setParams, and PolicyFetches.await blocks until the manager has finished before
 * anything is asserted. Results are read from the page getters, from getTimestamp and from the
 * base64 protobuf stored under key_policy, which the restart and secondary-process tests load
 * without fetching.
 */
package app.policy.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import app.policy.PolicyManager;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.attribute.UpdatePolicyUtilsKt;
import com.zenralix.policy.nano.PolicyProto$PolicyItem;
import com.zenralix.policy.nano.PolicyProto$PolicyRequest;
import com.zenralix.policy.nano.PolicyProto$PolicyResponse;
import com.zenralix.policy.nano.PolicyProto$StringArray;
import com.zenralix.policy.server.LocalPolicyServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** The policy job against the local policy server: fetch and save, overrides, errors, restart. */
@RunWith(RobolectricTestRunner.class)
public class PolicyManagerImplTest {
    /**
     * Shared by every test in the class: it is started once and stopped once, so the request count
     * and last request build up across tests.
     */
    private static LocalPolicyServer server;
    private PolicyManagerImpl manager;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalPolicyServer();
        // Runs before setUp first calls getInstance, so the manager's start-up fetch already goes
        // to the local server; restoreUrl in stopServer puts the address back.
        PolicyFetches.pointUrlAt(server.url());
    }

    @AfterClass
    public static void stopServer() {
        PolicyFetches.restoreUrl();
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // getInstance returns the same manager to every test, so its cached policy carries over
        // between tests; the cast gives access to config, ioThread and getTimestamp.
        manager = (PolicyManagerImpl) PolicyManager.getInstance();
        // The start's own fetch got the empty policy served after the last test, which changes nothing
        PolicyFetches.await(manager);
        // Version 7 with three items: a locked upload URL (userOverride false), a thread count
        // that accepts a local override, and a locked string array. serve only sets the next
        // answer; nothing is fetched until a test asks.
        server.serve(7,
                item("key_upload_url", false).setStringValue("http://127.0.0.1:9/up"),
                item("key_threads", true).setInt32Value(4),
                item("key_download_list", false).setStringArrayValue(strings("http://127.0.0.1:9/a", "http://127.0.0.1:9/b")));
    }

    @After
    public void serveEmptyPolicy() {
        // Leaves an empty version 0 answer in place, so the start-up fetch awaited in the next
        // setUp has nothing to apply.
        server.serve(0);
    }

    @Test
    public void fetchIsSavedAndPageReadsServedValues() throws Exception {
        PolicyPage page = (PolicyPage) manager.getPreferences("page_default");
        // Saved on the page before the fetch, so the test can see the manager copy shuzilmId into
        // the request's extra entries.
        page.edit().putString("shuzilmId", "sz-1").commit();
        // runBlocking lets Java call the suspending updatePolicy: the lambda is handed the
        // continuation and passes it on, and the map's channel entry should reach the request.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UpdatePolicyUtilsKt.updatePolicy(Collections.singletonMap("channel", "T1"), cont));
        // Blocks until the manager's fetch has ended before lastRequest and the cache are read.
        PolicyFetches.await(manager);

        Map<String, String> extra = new HashMap<>();
        // extra is a repeated key and value message, so it is folded into a map to look up single
        // keys.
        for (PolicyProto$PolicyRequest.ExtraEntry entry : server.lastRequest.extra) {
            extra.put(entry.key, entry.value);
        }
        assertEquals("T1", extra.get("channel"));
        assertEquals("sz-1", extra.get("shuzilmId"));
        // The stored bytes and the manager's timestamp both carry the served version 7.
        assertEquals(7, cachedResponse().version);
        assertEquals(7, manager.getTimestamp());
        assertEquals("http://127.0.0.1:9/up", page.getString("key_upload_url", ""));
        assertEquals(4, page.getInt("key_threads", 0));
        // The default array is only returned when the key is missing, so getting both served URLs
        // shows the string array item was stored.
        assertArrayEquals(new String[] {"http://127.0.0.1:9/a", "http://127.0.0.1:9/b"},
                page.getStringArray("key_download_list", new String[] {""}));
    }

    @Test
    public void overrideWinsOnlyWherePolicyAllowsAndLockedKeysRefuseEdits() throws Exception {
        PolicyPage page = (PolicyPage) manager.getPreferences("page_default");
        // Both keys are unknown before the fetch, so both overrides are taken
        page.edit().putString("key_upload_url", "http://127.0.0.1:9/local").putInt("key_threads", 8).commit();
        fetch();

        // The locked upload URL takes the served value over the local edit, while the overridable
        // thread count keeps the local 8 instead of the served 4.
        assertEquals("http://127.0.0.1:9/up", page.getString("key_upload_url", ""));
        assertEquals(8, page.getInt("key_threads", 0));
        // A locked key refuses the edit when put is called, before any commit.
        assertThrows(UnsupportedOperationException.class, () -> page.edit().putString("key_upload_url", "x"));
        // Overridable keys still accept edits after the fetch.
        page.edit().putInt("key_threads", 2).commit();
        assertEquals(2, page.getInt("key_threads", 0));
    }

    @Test
    public void serverErrorKeepsCachedPolicy() throws Exception {
        fetch();
        String stored = policyPrefs().getString("key_policy", "");
        PolicyPage page = (PolicyPage) manager.getPreferences("page_default");

        // fail takes a status and a body: first status 200 with the body busy, then status 500
        // with no body. After each, the version, the page value and the stored bytes stay those of
        // the version 7 fetch.
        server.fail(200, "busy");
        fetch();
        assertEquals(7, manager.getTimestamp());
        assertEquals(4, page.getInt("key_threads", 0));

        server.fail(500, null);
        fetch();
        assertEquals(7, manager.getTimestamp());
        assertEquals(4, page.getInt("key_threads", 0));
        // Checked after both failures, which shows that neither failed fetch rewrote key_policy.
        assertEquals(stored, policyPrefs().getString("key_policy", ""));
    }

    @Test
    public void policySurvivesRestartFromCache() throws Exception {
        fetch();
        // Request count taken before the restart; if the new manager fetched while it was being
        // built, the count would grow.
        int requests = server.requestCount;

        // A second manager over the same context and config, as after a process restart; its
        // version 7 can only come from the key_policy cache.
        PolicyManagerImpl restarted = new PolicyManagerImpl(ApplicationProvider.getApplicationContext(), manager.config);
        PolicyPage page = (PolicyPage) restarted.getPreferences("page_default");
        assertEquals(7, restarted.getTimestamp());
        assertEquals("http://127.0.0.1:9/up", page.getString("key_upload_url", ""));
        assertEquals(4, page.getInt("key_threads", 0));
        assertEquals(requests, server.requestCount);
        // Stops the extra manager's I/O thread so it does not outlive the test; the shared
        // manager's thread keeps running.
        restarted.ioThread.quitSafely();
    }

    @Test
    public void secondaryProcessReloadsThePolicyTheMainProcessSaved() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The :remote process name is only in force while the manager is built, which makes it a
        // secondary-process manager; the real name is set back at once.
        ShadowApplication.setProcessName(app.getPackageName() + ":remote");
        PolicyManagerImpl secondary = new PolicyManagerImpl(app, manager.config);
        ShadowApplication.setProcessName(app.getPackageName());
        PolicyFetches.await(secondary);

        // The main process, another process here, writes the file and announces the update
        PolicyProto$PolicyResponse saved = new PolicyProto$PolicyResponse();
        // Version 9 with one item, unlike anything the server serves, so the assertions can only
        // pass by reading this file.
        saved.version = 9;
        saved.policyItem = new PolicyProto$PolicyItem[] {item("key_threads", true).setInt32Value(5)};
        // Same layout as a platform SharedPreferences XML file, with the response as NO_WRAP
        // base64 under key_policy, the same encoding cachedResponse decodes.
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n<string name=\"key_policy\">"
                + Base64.encodeToString(MessageNano.toByteArray(saved), Base64.NO_WRAP) + "</string>\n</map>\n";
        Files.write(new File(app.getDataDir(), "shared_prefs/sp_policy_manager.xml").toPath(), xml.getBytes(UTF_8));
        // The broadcast is limited to this package and delivered on the main looper, so idle runs
        // the receiver; the await then lets the reload on the manager's thread finish.
        app.sendBroadcast(new Intent("action_internal_policy_update").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        PolicyFetches.await(secondary);

        assertEquals(9, secondary.getTimestamp());
        assertEquals(5, secondary.getPreferences("page_default").getInt("key_threads", 0));
        secondary.ioThread.quitSafely();
    }

    private void fetch() throws Exception {
        // setParams with an empty map starts a fetch with no extra parameters, and await blocks
        // until it ends.
        manager.setParams(new HashMap<>());
        PolicyFetches.await(manager);
    }

    private SharedPreferences policyPrefs() {
        Context context = ApplicationProvider.getApplicationContext();
        // Opens the same file name the secondary-process test writes, so it reads exactly what the
        // manager saved.
        return context.getSharedPreferences("sp_policy_manager", Context.MODE_MULTI_PROCESS);
    }

    private PolicyProto$PolicyResponse cachedResponse() throws Exception {
        // Reverses the saved form: the base64 text under key_policy becomes protobuf bytes, and
        // those bytes become the response message.
        return PolicyProto$PolicyResponse.parseFrom(Base64.decode(policyPrefs().getString("key_policy", ""), 0));
    }

    /**
     * Every item targets page_default; userOverride decides whether a local edit keeps its value
     * over the served one.
     */
    private static PolicyProto$PolicyItem item(String key, boolean userOverride) {
        PolicyProto$PolicyItem item = new PolicyProto$PolicyItem();
        item.page = "page_default";
        item.key = key;
        item.userOverride = userOverride;
        return item;
    }

    private static PolicyProto$StringArray strings(String... values) {
        PolicyProto$StringArray array = new PolicyProto$StringArray();
        array.value = values;
        return array;
    }
}
