/*
 * Handles the final device list from the scan. It ends the scan state and cancels the Lottie
 * animation. Unless the activity's 2 flag is set, it then launches the check result screen with
 * the list and the activity's location, and finishes the scan activity.
 */
package app.camera.check;

import androidx.lifecycle.Observer;

import com.zalsarix.server.ctselves.function.camera.CameraCheckLaunchLambda;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity;

import app.ui.binding.LottieIpBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultObserver<T> implements Observer<T> {

    public final YYDSCameraScanActivity activity;

    public ScanResultObserver(YYDSCameraScanActivity yYDSCameraScanActivity) {
        this.activity = yYDSCameraScanActivity;
    }

    @Override
    public final void onChanged(T t) {
        ArrayList arrayList = (ArrayList) t;
        YYDSCameraScanActivity yYDSCameraScanActivity = this.activity;
        int i = YYDSCameraScanActivity.DEFAULT_STATE;
        yYDSCameraScanActivity.onScanFinished();
        ((LottieIpBinding) this.activity.getBinding()).lottieAnim.cancelAnimation();
        // Masks out the 2 flag. For example, flags 3 gives 3 & 2 = 2, so launch and finish are
        // skipped, while flags 1 gives 0, so they proceed.
        if ((this.activity.flags & 2) != 2) {
            YYDSCameraScanActivity yYDSCameraScanActivity2 = this.activity;
            String str = yYDSCameraScanActivity2.location;
            // The list is passed as received, even when empty.
            yYDSCameraScanActivity2.runWithContext(new CameraCheckLaunchLambda(arrayList, str));
            YYDSCameraScanActivity yYDSCameraScanActivity3 = this.activity;
            // Bit 1: finishing is allowed from now on.
            yYDSCameraScanActivity3.flags |= 1;
            yYDSCameraScanActivity3.finish();
        }
    }
}
