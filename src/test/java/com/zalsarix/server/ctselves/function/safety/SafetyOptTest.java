/*
 * Runs YYDSSafetyOptActivity against a WiFi list that holds one connected network made by
 * connected. It checks the info rows, the safety rows, the grade and the hand-off to the result
 * page. start adds the bean to the YYDSWifiManager singleton before the activity is built, so the
 * screen finds it during setup. tearDown empties that list and resets the static ScoreCache
 * fields, so no test sees another test's network or score. The main looper is advanced in timed
 * steps so the screen's delayed steps can run, and layout gives the root a fixed 1080 by 4000 size
 * so the RecyclerViews produce child views that can be counted and measured.
 */
package com.zalsarix.server.ctselves.function.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.fragment.ScoreCache;
import app.safety.SafeOptBean;
import app.safety.WifiSafeViewModel;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SafetyOptTest {

    @After
    public void tearDown() {
        YYDSWifiManager.getInstance().wifiList.clear();
        // Each test starts from a null lastScore and a false scoreReady. The first test sets 77
        // and then expects scoreReady to have turned true.
        ScoreCache.lastScore = null;
        ScoreCache.scoreReady = false;
    }

    /** The connected network as the WiFi list holds it: level is the 1..4 bucket (3 reads medium). */
    private static YYDSWifiInfoBean connected(boolean encrypted) {
        YYDSWifiInfoBean bean = new YYDSWifiInfoBean();
        bean.setName("Home");
        // The SSID carries quotes, as Android reports named networks, while the display name has
        // none.
        bean.setSSID("\"Home\"");
        bean.setConnected(true);
        bean.setEncrypt(encrypted);
        // An open network gets an empty encryption string.
        bean.setEncryption(encrypted ? "WPA2" : "");
        bean.setLevel(3);
        bean.setIp("127.0.0.5");
        return bean;
    }

    private static YYDSSafetyOptActivity start(YYDSWifiInfoBean bean) {
        YYDSWifiManager.getInstance().wifiList.add(bean);
        YYDSSafetyOptActivity activity = Robolectric.buildActivity(YYDSSafetyOptActivity.class).setup().get();
        // Idling runs what setup posted, so the view model's lists are filled when the tests read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * The check lists the connected network's rows, shows a grade once the safety card has run, stores that same
     * grade for the network and opens the result page with it.
     */
    @Test
    public void checkListsTheConnectedNetworksRowsShowsItsGradeAndOpensTheResultWithIt() {
        // The score is set in advance, and the page is expected to show, store and pass on exactly
        // this 77.
        ScoreCache.lastScore = 77;
        YYDSWifiInfoBean bean = connected(true);
        YYDSSafetyOptActivity activity = start(bean);

        List<String> info = activity.viewModel.getContentList().getValue();
        assertTrue(info.contains("Name: Home"));
        // The expected signal text for level 3 is the string exactly as the screen builds it.
        assertTrue(info.contains("Signal: 中"));
        assertTrue(info.contains("Encryption: WPA2"));
        assertTrue(info.contains("IP address: 127.0.0.5"));
        List<SafeOptBean> safe = activity.viewModel.getSafeOptList().getValue();
        String[] checks = activity.getResources().getStringArray(R.array.app_safety_safe);
        // The list holds one row for each entry of the app_safety_safe array plus one more, the
        // encryption row at the end; an array of 5 entries gives 6 rows.
        assertEquals(checks.length + 1, safe.size());
        for (SafeOptBean row : safe) {
            // On an encrypted network every row passes. The row's content is used as the failure
            // message.
            assertTrue(row.content, row.state);
        }

        Intent started = null;
        // Polls up to 50 times at 100 ms each, up to 5 seconds of looper time, and stops at the
        // first started activity, because the result page opens only after the timed steps.
        for (int i = 0; i < 50 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(activity).getNextStartedActivity();
        }
        // Layout happens after polling, once the groups have expanded and their rows are visible.
        layout(activity.binding.getRoot());
        RecyclerView safeRows = activity.binding.secondInfoGroup.getMBinding().recyclerView;
        assertEquals(View.VISIBLE, safeRows.getVisibility());
        assertEquals(safe.size(), safeRows.getChildCount());
        assertEquals("77", activity.binding.summaryText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertTrue(ScoreCache.scoreReady);
        WifiSafeViewModel vm = activity.viewModel;
        // The grade is stored in the view model's preferences under the key that formatWifiInfo
        // produces for this bean. The default of -1 makes a missing entry fail the comparison.
        assertEquals(77, vm.getPreferences(activity).getInt(vm.formatWifiInfo(bean), -1));

        assertNotNull("the result page was not opened", started);
        assertEquals(YYDSOptResultActivity.class.getName(), started.getComponent().getClassName());
        // The provider travels in the intent as a parcelable. Its contentView is inflated on this
        // activity to read the grade it would show.
        YYDSOptResultProvider provider = started.getParcelableExtra("header_provider");
        assertEquals(YYDSOptResultType.SAFETY_OPT, provider.type());
        TextView grade = provider.contentView(activity).findViewById(R.id.tv_grade);
        assertEquals("77", grade.getText().toString());
        // Opening the result page also finishes the check screen.
        assertTrue(activity.isFinishing());
    }

    /** An open network fails the last row, the encryption check, which shows the failure text. */
    @Test
    public void openNetworkFailsTheEncryptionRow() {
        YYDSSafetyOptActivity activity = start(connected(false));
        List<SafeOptBean> safe = activity.viewModel.getSafeOptList().getValue();
        // The encryption row is the last one in the list.
        SafeOptBean last = safe.get(safe.size() - 1);
        assertEquals(activity.getString(R.string.app_safety_safe_item_last), last.content);
        assertFalse(last.state);
        assertEquals(activity.getString(R.string.app_safety_safe_item_un_encryption), last.stateContent);
        for (SafeOptBean row : safe.subList(0, safe.size() - 1)) {
            assertTrue(row.state);
        }
        // For an open network, the encryption info row shows this fixed text in place of a type.
        assertTrue(activity.viewModel.getContentList().getValue().contains("Encryption: 无"));

        // 1600 ms of looper time is enough for both groups to expand. This test does not wait for
        // the result page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertRowsShown(activity.binding.secondInfoGroup, safe.size());
        assertRowsShown(activity.binding.firstInfoGroup, activity.viewModel.getContentList().getValue().size());
        layout(activity.binding.getRoot());
        RecyclerView rows = activity.binding.secondInfoGroup.getMBinding().recyclerView;
        TextView state = rows.getChildAt(safe.size() - 1).findViewById(R.id.tv_end);
        assertEquals(activity.getString(R.string.app_safety_safe_item_un_encryption), state.getText().toString());
        // The hex literal is an int with the alpha byte set, which matches the packed ARGB form
        // that getCurrentTextColor returns.
        assertEquals(0xffff5050, state.getCurrentTextColor());
        TextView passed = rows.getChildAt(0).findViewById(R.id.tv_end);
        // Passing rows show the app_safety_safe_item_state_content text.
        assertEquals(activity.getString(R.string.app_safety_safe_item_state_content), passed.getText().toString());
    }

    /** As the page lays the expanded group out: each row's text shows in full, below the group's title and the row before. */
    private static void assertRowsShown(YYDSSafetyInfoGroupView group, int count) {
        RecyclerView rows = group.getMBinding().recyclerView;
        assertEquals(count, rows.getChildCount());
        // A buffer reused for window coordinates; only the y value at index 1 is read.
        int[] at = new int[2];
        group.getMBinding().tvTitle.getLocationInWindow(at);
        // The first row must start at or below the bottom edge of the group's title.
        int below = at[1] + group.getMBinding().tvTitle.getHeight();
        for (int i = 0; i < count; i++) {
            View row = rows.getChildAt(i);
            TextView content = row.findViewById(R.id.tv_content);
            content.getLocationInWindow(at);
            assertTrue(content.getText() + " at " + at[1] + ", height " + content.getHeight(),
                    at[1] >= below && content.getHeight() >= content.getLineHeight() && row.getTop() + content.getBottom() <= rows.getHeight());
            // The next row's content must start below this one's content.
            below = at[1] + content.getHeight();
        }
    }
}
