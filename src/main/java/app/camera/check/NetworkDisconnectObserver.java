/*
 * Reacts to the scan view model's disconnected flag. When the flag becomes true, the scan activity
 * stops scanning, shows its disconnect dialog tagged "intercept", and hides the IP label.
 */
package app.camera.check;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity;

import app.base.DialogShowHelper;
import app.log.LogRouter;
import app.ui.binding.LottieIpBinding;
import file.sort.CoroutineExtKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkDisconnectObserver<T> implements Observer<T> {
    public final YYDSCameraScanActivity activity;

    public NetworkDisconnectObserver(YYDSCameraScanActivity yYDSCameraScanActivity) {
        this.activity = yYDSCameraScanActivity;
    }

    @Override
    public final void onChanged(T t) {
        // Only TRUE acts. False or null values are ignored, so a flag change away from true
        // neither reopens nor dismisses anything.
        if (Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
            YYDSCameraScanActivity yYDSCameraScanActivity = this.activity;
            int i = YYDSCameraScanActivity.DEFAULT_STATE;
            Objects.requireNonNull(yYDSCameraScanActivity);
            LogRouter.debug("showNetworkDisconnectDialog");
            yYDSCameraScanActivity.stopScan();
            ((DialogShowHelper) yYDSCameraScanActivity.disconnectDialog.getValue()).show(yYDSCameraScanActivity, "intercept");
            TextView textView = ((LottieIpBinding) this.activity.getBinding()).tvIp;
            CoroutineExtKt.hideView(textView);
        }
    }
}
