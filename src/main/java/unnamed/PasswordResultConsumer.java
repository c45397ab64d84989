/*
 * Observer for the wifi password dialog run by the HomePresenter in target; the id selects which
 * Boolean result it handles. For id 1, a true value logs a success event with SSID and security
 * type, notifies the shared view model of the connection, clears isConnecting and closes. For id
 * 0, a true value re-enables input and the confirm button, shows the error text, stops the loading
 * icon and logs a password_error failure event. False values do nothing in both cases, and any
 * other id throws.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import java.util.Objects;

import androidx.lifecycle.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.InputDialogBaseBinding;
import app.analytics.EventTracker;
import app.wifi.input.HomePresenter;
import file.sort.CoroutineExtKt;

public final class PasswordResultConsumer<T> implements Observer<T> {
    public final int id;
    public final Object target;

    public PasswordResultConsumer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        String securityType;
        int i2 = this.id;
        if (i2 != 0) {
            if (i2 == 1) {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (!bool.booleanValue()) {
                    return;
                }
                HomePresenter homePresenter = (HomePresenter) this.target;
                int i3 = HomePresenter.DEFAULT_MODE;
                Objects.requireNonNull(homePresenter);
                // Each putOpt is wrapped separately, so one failing key does not stop the others.
                // putOpt skips a null value, so a missing wifiInfo leaves ssid and security_type
                // out.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.putOpt("result", "success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    jSONObject.putOpt("reason", "success");
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                YYDSWifiInfoBean yYDSWifiInfoBean2 = homePresenter.wifiInfo;
                String ssid = yYDSWifiInfoBean2 != null ? yYDSWifiInfoBean2.getSSID() : null;
                try {
                    jSONObject.putOpt("ssid", ssid);
                } catch (JSONException e4) {
                    e4.printStackTrace();
                }
                YYDSWifiInfoBean yYDSWifiInfoBean3 = homePresenter.wifiInfo;
                String encryption = yYDSWifiInfoBean3 != null ? yYDSWifiInfoBean3.getEncryption() : null;
                try {
                    jSONObject.putOpt("security_type", encryption);
                } catch (JSONException e5) {
                    e5.printStackTrace();
                }
                EventTracker.track("event_wifi_manage_password_information", jSONObject);
                ((HomePresenter) this.target).getSharedViewModel().notifyConnected();
                HomePresenter homePresenter3 = (HomePresenter) this.target;
                homePresenter3.isConnecting = false;
                homePresenter3.close();
                return;
            }
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        // True here leads to the failure path: isConnecting is cleared and the input controls are
        // made usable again.
        if (bool2.booleanValue()) {
            HomePresenter homePresenter4 = (HomePresenter) this.target;
            homePresenter4.isConnecting = false;
            TextView textView = ((InputDialogBaseBinding) homePresenter4.getBinding()).errorText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
            // The error text is shown while the confirm button and input are re-enabled and the
            // button label is reset to the next-step string.
            CoroutineExtKt.showView(textView);
            LinearLayout linearLayout = HomePresenter.accessBinding((HomePresenter) this.target).confirmLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llConfirm");
            linearLayout.setEnabled(true);
            HomePresenter.accessBinding((HomePresenter) this.target).confirmText.setText(R.string.app_wifi_input_password_next);
            EditText editText2 = HomePresenter.accessBinding((HomePresenter) this.target).inputEdit;
            Intrinsics.checkNotNullExpressionValue(editText2, "binding.etInput");
            editText2.setEnabled(true);
            // resetState runs before the loading icon's animation is cleared and the icon hidden.
            HomePresenter.resetState((HomePresenter) this.target);
            // clearAnimation is called before hiding, so the icon does not keep an animation
            // attached while hidden.
            HomePresenter.accessBinding((HomePresenter) this.target).loadingIcon.clearAnimation();
            ImageView imageView = HomePresenter.accessBinding((HomePresenter) this.target).loadingIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLoading");
            CoroutineExtKt.hideView(imageView);
            HomePresenter homePresenter5 = (HomePresenter) this.target;
            Objects.requireNonNull(homePresenter5);
            // The failure payload uses the same keys as the success event, with reason set to
            // password_error. A null ssid or encryption is left out by putOpt.
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.putOpt("result", "failure");
            } catch (JSONException e6) {
                e6.printStackTrace();
            }
            try {
                jSONObject2.putOpt("reason", "password_error");
            } catch (JSONException e8) {
                e8.printStackTrace();
            }
            YYDSWifiInfoBean yYDSWifiInfoBean4 = homePresenter5.wifiInfo;
            String ssid2 = yYDSWifiInfoBean4 != null ? yYDSWifiInfoBean4.getSSID() : null;
            try {
                jSONObject2.putOpt("ssid", ssid2);
            } catch (JSONException e9) {
                e9.printStackTrace();
            }
            YYDSWifiInfoBean yYDSWifiInfoBean5 = homePresenter5.wifiInfo;
            if (yYDSWifiInfoBean5 != null) {
                securityType = yYDSWifiInfoBean5.getEncryption();
            } else {
                securityType = null;
            }
            try {
                jSONObject2.putOpt("security_type", securityType);
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
            EventTracker.track("event_wifi_manage_password_information", jSONObject2);
        }
    }
}
