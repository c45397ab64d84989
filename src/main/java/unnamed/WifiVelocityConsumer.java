/*
 * Observes Boolean LiveData for the speed-test activity in target and drives its finish flow. For
 * id 0, a true value creates the result-state helper if absent, marks finishing as allowed, and
 * shows the helper's dialog unless it is already showing. For id 1, a true value while finishing
 * is not allowed toggles finishFlag, builds a result provider from the download, upload and
 * failure values, opens YYDSOptResultActivity with state need, and finishes. False or null values
 * do nothing, and any other id throws.
 */
package unnamed;

import android.content.Context;

import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.velocity.KNetworkVelocityResultProvider;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.base.DialogShowHelper;
import frame.base.app.arch.mvvm.core.ResultContextProvider;
import wifiapp.main.module.core.common.ui.ResultStateHelper;
import app.network.upload.NetworkSpeedViewModel;

public final class WifiVelocityConsumer implements Observer<Object> {
    public final int id;
    public final Object target;

    public WifiVelocityConsumer(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Float f = null;
        int i2 = this.id;
        if (i2 != 0) {
            if (i2 == 1) {
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    YYDSWifiVelocityActivity yYDSWifiVelocityActivity = (YYDSWifiVelocityActivity) this.target;
                    int i3 = YYDSWifiVelocityActivity.DEFAULT_CODE;
                    if (!yYDSWifiVelocityActivity.isFinishAllowed()) {
                        // XOR with 1 toggles the low bit, so 0 becomes 1 and 1 becomes 0.
                        yYDSWifiVelocityActivity.finishFlag ^= 1;
                        // All three LiveData values must already be set. A missing item or value
                        // makes checkNotNull throw before anything is launched.
                        NetworkSpeedViewModel.ResultItem d2 = ((NetworkSpeedViewModel) yYDSWifiVelocityActivity.getViewModel()).resultItem.getValue();
                        Float valueOf = d2 != null ? d2.value : null;
                        Intrinsics.checkNotNull(valueOf);
                        float floatValue = valueOf.floatValue();
                        NetworkSpeedViewModel.ResultItem d3 = ((NetworkSpeedViewModel) yYDSWifiVelocityActivity.getViewModel()).uploadResult.getValue();
                        Float valueOf2 = d3 != null ? d3.value : null;
                        Intrinsics.checkNotNull(valueOf2);
                        float floatValue2 = valueOf2.floatValue();
                        NetworkSpeedViewModel.ResultItem d4 = ((NetworkSpeedViewModel) yYDSWifiVelocityActivity.getViewModel()).failureItem.getValue();
                        if (d4 != null) {
                            f = d4.value;
                        }
                        Intrinsics.checkNotNull(f);
                        // The arguments are, in order, the resultItem, uploadResult and
                        // failureItem values.
                        KNetworkVelocityResultProvider kNetworkVelocityResultProvider = new KNetworkVelocityResultProvider(floatValue, floatValue2, f.floatValue());
                        Intrinsics.checkNotNullParameter(yYDSWifiVelocityActivity, "provider");
                        Intrinsics.checkNotNullParameter(kNetworkVelocityResultProvider, "headerProvider");
                        Intrinsics.checkNotNullParameter("need", "state");
                        YYDSOptResultActivity.launch(yYDSWifiVelocityActivity, kNetworkVelocityResultProvider, "need");
                        // The activity finishes right after launching the result screen, so it is
                        // removed from the back stack.
                        yYDSWifiVelocityActivity.finish();
                    }
                }
            } else {
                throw null;
            }
        } else {
            if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                YYDSWifiVelocityActivity yYDSWifiVelocityActivity2 = (YYDSWifiVelocityActivity) this.target;
                // The helper is created once, on the first true value, and reused on later ones.
                if (yYDSWifiVelocityActivity2.resultState == null) {
                    yYDSWifiVelocityActivity2.resultState = new ResultStateHelper();
                }
                yYDSWifiVelocityActivity2.markFinishAllowed();
                DialogShowHelper dialogShowHelper = yYDSWifiVelocityActivity2.resultState;
                // The isShowing guard stops a repeated true value from showing the dialog a second
                // time.
                if (dialogShowHelper != null && !dialogShowHelper.isShowing()) {
                    DialogShowHelper.showDefault(dialogShowHelper, yYDSWifiVelocityActivity2, null, 2, null);
                }
            }
        }
    }
}
