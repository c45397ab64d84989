package app.camera.check;

import androidx.lifecycle.Observer;

import com.zalsarix.server.ctselves.function.camera.YYDSCameraCheckResultActivity$Companion$launch$1;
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
        // The scan is ended and the animation stopped even if no result page is launched.
        yYDSCameraScanActivity.onScanFinished();
        ((LottieIpBinding) this.activity.getBinding()).lottieAnim.c();
        // While bit 2 of flags is set the result page is not opened and the activity stays open.
        if ((this.activity.flags & 2) != 2) {
            Intrinsics.d(arrayList, "it");
            YYDSCameraScanActivity yYDSCameraScanActivity2 = this.activity;
            String str = yYDSCameraScanActivity2.location;
            Intrinsics.e(yYDSCameraScanActivity2, "provider");
            Intrinsics.e(arrayList, "devices");
            Intrinsics.e(str, "location");
            yYDSCameraScanActivity2.launch(new YYDSCameraCheckResultActivity$Companion$launch$1(arrayList, str));
            YYDSCameraScanActivity yYDSCameraScanActivity3 = this.activity;
            // XOR toggles bit 1, so a second pass through here would clear it again.
            yYDSCameraScanActivity3.flags ^= 1;
            yYDSCameraScanActivity3.finish();
        }
    }
}
