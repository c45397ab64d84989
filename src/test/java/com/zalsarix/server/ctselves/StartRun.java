/*
 * Walks the start-up chain of screens one activity at a time, at most eight, building each from
 * the intent the previous one fired and saving what it drew. The looper is paused, so time and
 * queued work only advance when the test idles it; the four-second idle per screen is what lets
 * delayed hand-offs happen. Both servers are class-wide, started before the test and stopped after
 * it.
 */
package com.zalsarix.server.ctselves;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.policy.PolicyManager;
import app.policy.prefs.PolicyFetches;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.velocity.server.LocalSpeedServer;
import com.zenralix.policy.nano.PolicyProto$PolicyItem;
import com.zenralix.policy.nano.PolicyProto$StringArray;
import com.zenralix.policy.server.LocalPolicyServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric: launches the manifest's launcher activity, follows each activity
 * that a screen starts (on the policy screen it taps Agree), and writes a screenshot of each screen, and of
 * a dialog shown over it, to target/screens/. Before the app is created it starts the local policy server,
 * which serves the speed test's download and upload URLs on the local speed server, and points policy.url at
 * it, so the start's own policy fetch reaches it.
 * Run: mvn -B -ntp test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartRun {
    private static LocalPolicyServer policyServer;
    private static LocalSpeedServer speedServer;

    @BeforeClass
    public static void startServers() throws Exception {
        speedServer = new LocalSpeedServer(2L * 1024 * 1024);
        PolicyProto$StringArray downloads = new PolicyProto$StringArray();
        // The one download URL from the speed server becomes the policy's download list; the
        // upload URL goes in as a plain string value.
        downloads.value = new String[] {speedServer.downloadUrl()};
        policyServer = new LocalPolicyServer();
        policyServer.serve(1, item("key_download_list").setStringArrayValue(downloads),
                item("key_upload_url").setStringValue(speedServer.uploadUrl()));
        PolicyFetches.pointUrlAt(policyServer.url());
    }

    @AfterClass
    public static void stopServers() {
        PolicyFetches.restoreUrl();
        policyServer.stop();
        speedServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Dialog shownDialog = null;
        // The step cap ends the walk even if screens keep starting each other in a cycle.
        for (int step = 0; intent != null && step < 8; step++) {
            // The intent's component names the class, which is loaded by name; the unchecked cast
            // takes it to be an activity.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
            System.out.println("started " + cls.getName());
            screenshot(activity.getWindow().getDecorView(), new File(dir, step + "-" + cls.getSimpleName() + ".png"));
            // a dialog the screen shows over itself (the first-run permission prompt on the home screen)
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the same dialog on later steps, so comparing with
            // shownDialog saves each dialog once, under the screen that first showed it.
            if (dialog != null && dialog.isShowing() && dialog != shownDialog) {
                shownDialog = dialog;
                screenshot(dialog.getWindow().getDecorView(), new File(dir, step + "-" + cls.getSimpleName() + "-dialog.png"));
            }
            // getNextStartedActivity consumes the intent it returns, so the second call after the
            // tap sees only what the tap started.
            intent = shadowOf(activity).getNextStartedActivity();
            // the policy screen waits for the user: the runner taps Agree
            View agree = activity.findViewById(R.id.action_agree);
            // The tap is tried only when the screen started nothing by itself and has an Agree
            // button.
            if (intent == null && agree != null) {
                agree.performClick();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("policy version " + PolicyManager.getInstance().getTimestamp() + " after "
                + policyServer.requestCount + " policy request(s)");
    }

    private static PolicyProto$PolicyItem item(String key) {
        PolicyProto$PolicyItem item = new PolicyProto$PolicyItem();
        // Every item goes on page_default under the given key; callers then set its value.
        item.page = "page_default";
        item.key = key;
        return item;
    }

    private static void screenshot(View root, File file) throws Exception {
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so such a screen is skipped and no file is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
