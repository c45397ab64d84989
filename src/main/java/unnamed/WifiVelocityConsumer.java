package unnamed;

import android.content.Context;

import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity$Companion$launch$1;
import com.zalsarix.server.ctselves.function.velocity.KNetworkVelocityResultProvider;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;

import o.q.q_2;

import p.s.b.o_2;

import app.base.DialogShowHelper;
import frame.base.app.arch.mvvm.core.ResultContextProvider;
import wifiapp.main.module.core.common.ui.ResultStateHelper;
import app.network.upload.NetworkSpeedViewModel;

/**
 * Observer whose id selects the branch: 0 handles the test-finished signal, 1 opens the result
 * screen; any other id throws.
 */
public final class WifiVelocityConsumer<T> implements q_2 {
    public final int id;
    public final Object target;

    public WifiVelocityConsumer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void d(Object obj) {
        Float f = null;
        int i2 = this.id;
        if (i2 != 0) {
            if (i2 == 1) {
                // Only an exact TRUE triggers the branch; null or false is ignored.
                if (o_2.a((Boolean) obj, Boolean.TRUE)) {
                    YYDSWifiVelocityActivity yYDSWifiVelocityActivity = (YYDSWifiVelocityActivity) this.target;
                    int i3 = YYDSWifiVelocityActivity.DEFAULT_CODE;
                    // Runs only while finishing is not yet allowed, and flips finishFlag so a
                    // repeat of this signal sees the toggled value.
                    if (!yYDSWifiVelocityActivity.isFinishAllowed()) {
                        yYDSWifiVelocityActivity.finishFlag ^= 1;
                        NetworkSpeedViewModel.ResultItem d2 = ((NetworkSpeedViewModel) yYDSWifiVelocityActivity.getViewModel()).resultItem.d();
                        Float valueOf = d2 != null ? d2.value : null;
                        // Download, upload and failure results must all hold values; each check
                        // stops here before any result screen is launched.
                        o_2.c(valueOf);
                        float floatValue = valueOf.floatValue();
                        NetworkSpeedViewModel.ResultItem d3 = ((NetworkSpeedViewModel) yYDSWifiVelocityActivity.getViewModel()).uploadResult.d();
                        Float valueOf2 = d3 != null ? d3.value : null;
                        o_2.c(valueOf2);
                        float floatValue2 = valueOf2.floatValue();
                        NetworkSpeedViewModel.ResultItem d4 = ((NetworkSpeedViewModel) yYDSWifiVelocityActivity.getViewModel()).failureItem.d();
                        if (d4 != null) {
                            f = d4.value;
                        }
                        o_2.c(f);
                        KNetworkVelocityResultProvider kNetworkVelocityResultProvider = new KNetworkVelocityResultProvider(floatValue, floatValue2, f.floatValue());
                        o_2.e(yYDSWifiVelocityActivity, "provider");
                        o_2.e(kNetworkVelocityResultProvider, "headerProvider");
                        o_2.e("need", "state");
                        new YYDSOptResultActivity$Companion$launch$1(kNetworkVelocityResultProvider, "need")
                                .invoke((Context) yYDSWifiVelocityActivity, (ResultContextProvider) yYDSWifiVelocityActivity);
                        // The activity is finished after the result screen starts, so back does
                        // not return to the speed test.
                        yYDSWifiVelocityActivity.finish();
                    }
                }
            } else {
                throw null;
            }
        } else {
            if (o_2.a((Boolean) obj, Boolean.TRUE)) {
                YYDSWifiVelocityActivity yYDSWifiVelocityActivity2 = (YYDSWifiVelocityActivity) this.target;
                // Creates the result-state helper lazily on the first TRUE signal.
                if (yYDSWifiVelocityActivity2.resultState == null) {
                    yYDSWifiVelocityActivity2.resultState = new ResultStateHelper();
                }
                yYDSWifiVelocityActivity2.markFinishAllowed();
                DialogShowHelper dialogShowHelper = yYDSWifiVelocityActivity2.resultState;
                // Skips showing when the dialog is already visible, so repeated signals do not
                // stack dialogs.
                if (dialogShowHelper != null && !dialogShowHelper.isShowing()) {
                    DialogShowHelper.showDefault(dialogShowHelper, yYDSWifiVelocityActivity2, null, 2, null);
                }
            }
        }
    }
}
