/*
 * One click-listener class whose id selects which home-screen action runs on the HomeFragment held
 * in target. The actions are: open settings, start the clean flow, open the safety screen, launch
 * the camera scan, open signal enhancement, launch the speed test, or request location permission.
 * The clean, signal and speed-test actions also call saveWifiInfo on the fragment after launching.
 * Any id outside 0 to 6 makes onClick throw a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity;
import com.zalsarix.server.ctselves.function.dump.DumpActivity;
import com.zalsarix.server.ctselves.function.home.CleanClickAction;
import com.zalsarix.server.ctselves.function.mine.activity.SettingActivity;
import com.zalsarix.server.ctselves.function.signal.SignalEnhancementActivity;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.EventTracker;
import app.home.fragment.HomeFragment;
import file.sort.CoroutineExtKt;

public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Cast to HomeFragment in every case, so it must be one.
     */
    public final Object target;

    public HomeClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Context context = CoroutineExtKt.contextOf((HomeFragment) this.target);
                Intrinsics.checkNotNullParameter(context, "cxt");
                Intent intent = new Intent(context, SettingActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If SettingActivity is already in the
                // task, the activities above it are finished and it is brought to the front.
                intent.setFlags(67108864);
                context.startActivity(intent);
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i2 = HomeFragment.REQUEST_CODE;
                // The clean icon is reset before DumpActivity is launched with CleanClickAction.
                // The click event is logged and the wifi info saved afterwards.
                homeFragment.resetCleanIcon();
                DumpActivity.Companion companion = DumpActivity.Companion;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                companion.launch(requireContext, CleanClickAction.INSTANCE);
                EventTracker.instance.trackWithProperty("event_trash_clean_click", null, null);
                ((HomeFragment) this.target).saveWifiInfo();
                return;
            case 2:
                HomeFragment.openSafetyOpt((HomeFragment) this.target);
                return;
            case 3:
                YYDSCameraScanActivity.Companion.launch((HomeFragment) this.target, "home");
                return;
            case 4:
                // The analytics payload marks the click as coming from home. A putOpt error is
                // printed and the event is still sent.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.putOpt("location", "home");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventTracker.track("event_signal_boost_click", jSONObject);
                Context context2 = CoroutineExtKt.contextOf((HomeFragment) this.target);
                Intrinsics.checkNotNullParameter(context2, "cxt");
                Intent intent3 = new Intent(context2, SignalEnhancementActivity.class);
                // Same clear-top flag as the settings case.
                intent3.setFlags(67108864);
                context2.startActivity(intent3);
                HomeFragment homeFragment3 = (HomeFragment) this.target;
                int i3 = HomeFragment.REQUEST_CODE;
                homeFragment3.saveWifiInfo();
                return;
            case 5:
                // The speed test is launched with location home, then the wifi info is saved.
                YYDSWifiVelocityActivity.launchWithLocation((HomeFragment) this.target, "home");
                HomeFragment homeFragment5 = (HomeFragment) this.target;
                int i4 = HomeFragment.REQUEST_CODE;
                homeFragment5.saveWifiInfo();
                return;
            case 6:
                HomeFragment.requestLocationPermission((HomeFragment) this.target);
                return;
            // For an unknown id, throwing null raises a NullPointerException.
            default:
                throw null;
        }
    }
}
