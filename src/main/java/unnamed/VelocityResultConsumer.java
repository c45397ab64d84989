/*
 * Observer that routes speed-test results from NetworkSpeedViewModel to one of three result views
 * in the activity's binding. The id picks the view: 0 for latency (also logged at debug level), 1
 * for download, and 2 for upload; any other id throws. Each case casts the value to ResultItem and
 * hands the activity, the view and the item to YYDSWifiVelocityActivity.renderState.
 */
package unnamed;

import com.zalsarix.server.ctselves.function.velocity.YYDSNetworkVelocityResultView;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;

import app.log.LogRouter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.NetworkVelocityBaseBinding;
import app.network.upload.NetworkSpeedViewModel;

public final class VelocityResultConsumer implements Observer<Object> {
    public final int id;
    /**
     * Held as Object and cast to NetworkVelocityBaseBinding on each call.
     */
    public final Object binding;
    /**
     * Cast to YYDSWifiVelocityActivity and passed to renderState along with the chosen view.
     */
    public final Object activity;

    public VelocityResultConsumer(int i, Object obj, Object obj2) {
        this.id = i;
        this.binding = obj;
        this.activity = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                NetworkSpeedViewModel.ResultItem resultItem = (NetworkSpeedViewModel.ResultItem) obj;
                YYDSWifiVelocityActivity yYDSWifiVelocityActivity = (YYDSWifiVelocityActivity) this.activity;
                YYDSNetworkVelocityResultView yYDSNetworkVelocityResultView = ((NetworkVelocityBaseBinding) this.binding).downloadVelocity;
                Intrinsics.checkNotNullExpressionValue(yYDSNetworkVelocityResultView, "this.resultDownloadSpeed");
                // A null ResultItem makes checkNotNullExpressionValue throw before anything is
                // rendered.
                Intrinsics.checkNotNullExpressionValue(resultItem, "it");
                // The same static renderState draws all three metrics; only the target view
                // differs.
                YYDSWifiVelocityActivity.renderState(yYDSWifiVelocityActivity, yYDSNetworkVelocityResultView, resultItem);
            } else if (i == 2) {
                NetworkSpeedViewModel.ResultItem resultItem2 = (NetworkSpeedViewModel.ResultItem) obj;
                YYDSWifiVelocityActivity yYDSWifiVelocityActivity2 = (YYDSWifiVelocityActivity) this.activity;
                YYDSNetworkVelocityResultView yYDSNetworkVelocityResultView2 = ((NetworkVelocityBaseBinding) this.binding).uploadVelocity;
                Intrinsics.checkNotNullExpressionValue(yYDSNetworkVelocityResultView2, "this.resultUploadSpeed");
                Intrinsics.checkNotNullExpressionValue(resultItem2, "it");
                YYDSWifiVelocityActivity.renderState(yYDSWifiVelocityActivity2, yYDSNetworkVelocityResultView2, resultItem2);
            } else {
                throw null;
            }
        } else {
            NetworkSpeedViewModel.ResultItem resultItem3 = (NetworkSpeedViewModel.ResultItem) obj;
            // The empty array means the message has no format arguments. While LogRouter.trees is
            // empty, this call does nothing.
            LogRouter.debug("YYDSWifiVelocityViewModel::call", new Object[0]);
            YYDSWifiVelocityActivity yYDSWifiVelocityActivity3 = (YYDSWifiVelocityActivity) this.activity;
            YYDSNetworkVelocityResultView yYDSNetworkVelocityResultView3 = ((NetworkVelocityBaseBinding) this.binding).latencyVelocity;
            Intrinsics.checkNotNullExpressionValue(yYDSNetworkVelocityResultView3, "this.resultPing");
            Intrinsics.checkNotNullExpressionValue(resultItem3, "it");
            YYDSWifiVelocityActivity.renderState(yYDSWifiVelocityActivity3, yYDSNetworkVelocityResultView3, resultItem3);
        }
    }
}
