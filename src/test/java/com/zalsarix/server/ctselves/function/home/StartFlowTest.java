/*
 * Follows the start sequence. LaunchDelegateActivity chooses the policy screen or the splash from
 * has_shown_policy in the splash preferences, and agreeing starts the splash and finishes the
 * policy screen. The splash opens MainActivity after a delay between 2.9 and 3.1 seconds, and only
 * while resumed. MainActivity shows HomeFragment and, on a first start, a prompt whose action
 * starts PermissionsActivity for a result. Robolectric starts nothing by itself, so each step is
 * built from the intent the previous screen started.
 */
package com.zalsarix.server.ctselves.function.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.extActivity.LaunchDelegateActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.home.fragment.HomeFragment;

/** The start: launcher, policy screen on a first start, splash, main screen with the home and its first-run prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Builds the screen through setup, runs the tasks due on the main looper, and returns the next
     * intent it started, or null.
     */
    private Intent launch(Class<? extends Activity> cls, Intent intent) {
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares class names, so the check works on any intent with a component set.
     */
    private static void assertStarts(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aFirstStartShowsThePolicyAndConfirmingLeadsThroughTheSplashToTheHome() {
        // No preference has been written yet, so the launcher takes the first-start path.
        Intent policy = launch(LaunchDelegateActivity.class, null);
        assertStarts(PolicyGuideAgreeActivity.class, policy);

        PolicyGuideAgreeActivity policyScreen = Robolectric.buildActivity(PolicyGuideAgreeActivity.class, policy).setup().get();
        policyScreen.findViewById(R.id.action_agree).performClick();
        Intent splash = shadowOf(policyScreen).getNextStartedActivity();
        assertStarts(SplashActivity.class, splash);
        assertTrue(policyScreen.isFinishing());

        SplashActivity splashScreen = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // Advancing 2900 ms starts nothing, and another 200 ms starts MainActivity, so the splash
        // delay falls between 2900 and 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splashScreen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent main = shadowOf(splashScreen).getNextStartedActivity();
        assertStarts(MainActivity.class, main);
        assertTrue(splashScreen.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment);
        // the first start asks for the permissions once; confirming opens the permission screen for the missing ones
        assertTrue(app.getSharedPreferences("splash", Context.MODE_PRIVATE).getBoolean("has_shown_policy", false));
        // The first start shows one prompt dialog, and confirming it both closes the prompt and
        // starts the permission screen.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        prompt.findViewById(R.id.tv_action).performClick();
        assertFalse(prompt.isShowing());
        Intent permissions = shadowOf(home).getNextStartedActivity();
        assertStarts(PermissionsActivity.class, permissions);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                permissions.getStringArrayExtra("com.apowersoft.extra.permission"));
        // The same start is also recorded as started for a result, and its request code must be
        // the one the home uses.
        assertEquals(0x1001, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aSecondStartSkipsThePolicyAndThePrompt() {
        // commit writes synchronously, so the launcher built on the next line already reads the
        // flag.
        app.getSharedPreferences("splash", Context.MODE_PRIVATE).edit().putBoolean("has_shown_policy", true).commit();

        assertStarts(SplashActivity.class, launch(LaunchDelegateActivity.class, null));

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag set, MainActivity shows no dialog and starts nothing.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void denyingThePolicyClosesItWithoutGoingOn() {
        // Built without an intent; refusing finishes the screen and starts nothing.
        PolicyGuideAgreeActivity policyScreen = Robolectric.buildActivity(PolicyGuideAgreeActivity.class).setup().get();
        policyScreen.findViewById(R.id.action_disagree).performClick();
        assertTrue(policyScreen.isFinishing());
        assertNull(shadowOf(policyScreen).getNextStartedActivity());
    }

    @Test
    public void aSplashPausedWhenItsTimeComesJumpsOnItsNextResume() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause();
        // The delay passes while the splash is paused, and it starts nothing then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Resuming alone, with no further idling, is enough to start MainActivity.
        splash.resume();
        assertStarts(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity());
    }
}
