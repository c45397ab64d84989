/*
 * Tests the permission screens. requestPermission either answers at once or starts
 * OneKeyApplyPermissionActivity, whose dialog leads to the system prompt; the shared callback then
 * records granted or denied in results. After a system denial, the next request shows a settings
 * dialog that opens the app's details page. PermissionsActivity is driven by intent extras: it
 * asks only for missing permissions, can offer the settings on denial, and reports OK or CANCELED
 * when started for a result. The last two tests check the link span's drawing and click, and that
 * the confirm dialog runs its action once.
 */
package com.zalsarix.server.ctselves.function.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lightningandroid.server.ctslink.R;

import app.home.fragment.PermissionDialog;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * JUnit creates a new test instance for each test, so each test starts with an empty list;
     * answers are added in the order they arrive.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Each answer is appended, so a repeated or missing callback shows up as a difference from the
     * expected list.
     */
    private final OneKeyApplyPermissionActivity.PermissionCallback callback =
            new OneKeyApplyPermissionActivity.PermissionCallback() {
                @Override
                public void onGranted() {
                    results.add("granted");
                }

                @Override
                public void onDenied() {
                    results.add("denied");
                }
            };

    /** Asks for the location permission and opens the screen that request starts. */
    private OneKeyApplyPermissionActivity request() {
        // With the permission missing, requestPermission starts the screen from the application
        // context; the captured intent is then built into a real activity, and setup brings it to
        // the resumed state.
        OneKeyApplyPermissionActivity.requestPermission(app, LOCATION, "location", null, callback);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(OneKeyApplyPermissionActivity.class, started).setup().get();
    }

    @Test
    public void grantedPermissionIsReportedAfterTheDialogAndTheSystemPrompt() {
        OneKeyApplyPermissionActivity activity = request();
        // A first request, with no earlier denial, opens on the explanation dialog.
        assertTrue(activity.permissionDialog.isShowing());
        // the caller's explanation reads as written
        assertEquals("location", ((TextView) activity.permissionDialog.findViewById(R.id.tv_permission_message)).getText().toString());

        // Confirm hands over to the system prompt; idle runs the posted main-looper work so that
        // the request gets recorded.
        activity.permissionDialog.findViewById(R.id.tv_permission_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(LOCATION);
        // Request code 2 is the code the activity answers; the permission is granted first, so the
        // later check finds it granted.
        activity.onRequestPermissionsResult(2, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(List.of("granted"), results);
        assertTrue(activity.isFinishing());
        // once granted, a request answers at once without a screen
        OneKeyApplyPermissionActivity.requestPermission(app, LOCATION, "location", null, callback);
        // The answer arrives before requestPermission returns, with no screen started.
        assertEquals(List.of("granted", "granted"), results);
    }

    @Test
    public void closingTheDialogReportsDenied() {
        OneKeyApplyPermissionActivity activity = request();
        // cancel acts like the user dismissing the dialog; idle delivers the cancel listener's
        // work.
        activity.permissionDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("denied"), results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterruptedSystemPromptReportsDenied() {
        OneKeyApplyPermissionActivity activity = request();
        activity.permissionDialog.findViewById(R.id.tv_permission_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Empty arrays are what the platform sends when the prompt is interrupted, and they count
        // as a denial.
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);

        assertEquals(List.of("denied"), results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterASystemDenialTheNextRequestSendsTheUserToTheSettings() {
        OneKeyApplyPermissionActivity first = request();
        first.permissionDialog.findViewById(R.id.tv_permission_confirm).performClick();
        // The recorded denial changes what the next request shows.
        first.onRequestPermissionsResult(2, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("denied"), results);

        OneKeyApplyPermissionActivity second = request();
        // The second screen skips the explanation dialog and shows only the settings dialog.
        assertTrue(second.permissionDialog == null && second.settingsDialog.isShowing());
        second.settingsDialog.findViewById(R.id.tv_permission_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(second).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The package URI opens this app's own details page.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // The settings route still reports denied, once for each request.
        assertEquals(List.of("denied", "denied"), results);
    }

    @Test
    public void permissionsScreenAsksOnlyForMissingOnesAndOffersTheSettingsOnDenial() {
        // READ_PHONE_STATE is granted beforehand, so only location appears in the system request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(app, PermissionsActivity.class)
                .putExtra("com.apowersoft.extra.permission", new String[]{Manifest.permission.READ_PHONE_STATE, LOCATION})
                .putExtra("com.apowersoft.extra.show_second_dialog", true);
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        assertArrayEquals(new String[]{LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // -1 is PERMISSION_DENIED; with show_second_dialog set, the denial opens an AlertDialog
        // whose positive button leads to the settings.
        activity.onRequestPermissionsResult(PermissionsActivity.REQUEST_CODE, new String[]{LOCATION}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Button settings = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        settings.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // The screen finishes once it has handed off to the settings.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsScreenStartedForAResultReportsAGrantAsOkAndAnInterruptedPromptAsNot() {
        Intent intent = new Intent(app, PermissionsActivity.class)
                .putExtra("com.apowersoft.extra.permission", new String[]{LOCATION})
                .putExtra("com.apowersoft.extra.start_type", true);
        PermissionsActivity granted = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        // 0 is PERMISSION_GRANTED; start_type marks a start for a result, so a grant finishes with
        // RESULT_OK.
        granted.onRequestPermissionsResult(PermissionsActivity.REQUEST_CODE, new String[]{LOCATION}, new int[]{0});
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());

        // A new activity from the same intent; an empty result finishes it with RESULT_CANCELED.
        PermissionsActivity interrupted = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        interrupted.onRequestPermissionsResult(PermissionsActivity.REQUEST_CODE, new String[0], new int[0]);
        assertTrue(interrupted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(interrupted).getResultCode());
    }

    @Test
    public void linkSpanTakesItsColourAndUnderlineAndOpensItsLink() {
        URLSpan link = new URLSpan("https://policy.example/privacy.html");
        // Built with a colour resource, false for the underline flag, the wrapped span and its
        // URL.
        ColoredLinkSpan span =
                new ColoredLinkSpan(R.color.color_permission_button, false, link, link.getURL());
        TextPaint paint = new TextPaint();
        // Underline is switched on first, so the span has to clear it itself.
        paint.setUnderlineText(true);
        span.updateDrawState(paint);
        assertEquals(app.getColor(R.color.color_permission_button), paint.getColor());
        assertFalse(paint.isUnderlineText());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The click starts an ACTION_VIEW intent for the URL from the view's activity.
        span.onClick(new TextView(host));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link.getURL(), opened.getDataString());
    }

    @Test
    public void permissionDialogShowsItsActionAndRunsItOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The action returns Unit because it is a Kotlin function type; it only records that it
        // was called.
        PermissionDialog dialog = new PermissionDialog(host, "Use now", () -> {
            results.add("confirmed");
            return Unit.INSTANCE;
        });
        dialog.showFullScreen();
        // idle runs the pending main-looper work so the dialog is showing before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Use now", dialog.binding.appName.getText().toString());

        // Clicking the name runs the action once and dismisses the dialog.
        dialog.binding.appName.performClick();
        assertEquals(List.of("confirmed"), results);
        assertFalse(dialog.getDialog().isShowing());
    }
}
