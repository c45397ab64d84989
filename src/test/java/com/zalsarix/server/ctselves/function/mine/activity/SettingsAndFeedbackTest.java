/*
 * Drives the settings screen and the feedback screen under Robolectric and checks what each tap
 * starts, shows or toasts. Settings tests build SettingActivity, give its RecyclerView a fixed
 * size so its rows exist as child views, then click each row and read the started intents from the
 * activity's shadow. Feedback tests go through submit, which builds a fresh ProposeActivity, fills
 * both fields and advances the main looper 500 ms before the toast and the finishing state are
 * read. App.channel is static and so shared by every test in the process, which is why
 * resetChannel puts it back after each one.
 */
package com.zalsarix.server.ctselves.function.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.policy.PolicyManager;
import app.ui.binding.EditBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndFeedbackTest {
    /**
     * Robolectric's application, used here for string resources, the package name and the
     * connectivity service.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void resetChannel() {
        // Without this reset, the channel that the debug-dialog test sets would still be in place
        // for whichever test runs next.
        App.channel = "";
    }

    private static void idle() {
        // Runs every task already posted to the main looper, so work a screen queues during setup
        // has happened before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        // Expects the row to hold a view with that id and expects that view to be a TextView;
        // otherwise the call fails with a NullPointerException or a ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsListsItsRowsAndEachRowOpensItsPage() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals("Settings", activity.getBinding().viewBar.titleCenter.getText().toString());
        RecyclerView list = activity.getBinding().rvList;
        // A RecyclerView creates no child views until it is measured and laid out. An exact width
        // of 1080 and a height of up to 1920 leave room for all four rows, so the child count here
        // equals the number of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getChildCount());
        assertEquals("Feedback", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("User agreement", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("Privacy policy", text(list.getChildAt(2), R.id.tv_title));
        assertEquals("Version 1.0.0", text(list.getChildAt(3), R.id.tv_subtitle));

        // Every click starts one activity, and getNextStartedActivity removes intents in the order
        // they were started, so each assertion reads the intent from the click just before it.
        list.getChildAt(0).performClick();
        assertEquals(ProposeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        // The agreement and privacy rows both open a view intent whose data is the URL held in the
        // string resources.
        assertEquals(app.getString(R.string.user_agreement_url), shadowOf(activity).getNextStartedActivity().getDataString());
        list.getChildAt(2).performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
        list.getChildAt(3).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The version row targets the store's details page for this app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        activity.getBinding().viewBar.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugInfoDialogOpensOnTestChannelsOnly() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With this channel, tapping the picture opens no dialog at all.
        App.channel = "C1";
        activity.getBinding().ivPic.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        App.channel = "beta_TEST";
        // With this channel the same tap opens an AlertDialog whose message lists debug values,
        // each line ending in a newline.
        activity.getBinding().ivPic.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String info = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(info, info.contains("Channel:beta_TEST\n"));
        // The expected policy line is built from the timestamp the PolicyManager singleton
        // reports, not from a fixed value.
        assertTrue(info, info.contains("\npolicy version code:" + PolicyManager.getInstance().getTimestamp() + "\n"));
        assertTrue(info, info.contains("Re:true\npause_gartelio:true\n"));
        assertTrue(info, info.contains("Attribution media source:null\n"));
    }

    /** Types the two fields of a new feedback screen, taps submit and lets the 500 ms delay pass. */
    private ProposeActivity submit(String content, String contact) {
        // A new activity on every call keeps the two submissions in one test from sharing field
        // text or finishing state.
        ProposeActivity activity = Robolectric.buildActivity(ProposeActivity.class).setup().get();
        idle();
        EditBaseBinding binding = activity.getBinding();
        binding.nameExt.setText(content);
        binding.phoneExt.setText(contact);
        binding.titleReduce.performClick();
        // idleFor also moves the paused clock forward, so work posted with a delay of up to 500 ms
        // runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void feedbackWithAnEmptyFieldIsRefusedWithItsMessage() {
        // Content is present but the contact is empty, so the contact message is shown and the
        // screen stays open.
        ProposeActivity noContact = submit("The scan is slow", "");
        assertEquals(app.getString(R.string.feedback_contact_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(noContact.isFinishing());

        // Content made of a single space is refused with the content message, so text that is only
        // blank counts as empty.
        ProposeActivity noContent = submit(" ", "me@example.com");
        assertEquals(app.getString(R.string.feedback_content_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(noContent.isFinishing());
    }

    @Test
    public void feedbackNeedsAConnectionAndThenReportsSuccess() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // With no active network info, the screen treats the device as offline and keeps the form
        // open.
        shadowOf(cm).setActiveNetworkInfo(null);
        ProposeActivity offline = submit("The scan is slow", "me@example.com");
        assertEquals(app.getString(R.string.network_disconnect_error), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());

        // A connected Wi-Fi network info lets the same submission get past the connection check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ProposeActivity online = submit("The scan is slow", "me@example.com");
        // On success the title bar still reads the feedback title, the success toast is the latest
        // one and the activity finishes.
        assertEquals("Feedback", online.getBinding().titleBar.titleCenter.getText().toString());
        assertEquals(app.getString(R.string.feedback_result_success), ShadowToast.getTextOfLatestToast());
        assertTrue(online.isFinishing());
    }
}
