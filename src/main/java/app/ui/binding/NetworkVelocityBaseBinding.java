/*
 * Keeps the three result views of a network velocity layout, for download, latency and upload, as
 * final fields that a subclass fills in through the constructor. The first three arguments go
 * unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.velocity.YYDSNetworkVelocityResultView;

public abstract class NetworkVelocityBaseBinding extends ViewDataBinding {

    public final YYDSNetworkVelocityResultView downloadVelocity;
    public final YYDSNetworkVelocityResultView latencyVelocity;
    public final YYDSNetworkVelocityResultView uploadVelocity;

    /**
     * The three views share one type, so a caller that swaps them still compiles but shows each
     * result in the wrong view.
     */
    public NetworkVelocityBaseBinding(Object object,
                                      View view,
                                      int someInt,
                                      YYDSNetworkVelocityResultView downloadVelocityView,
                                      YYDSNetworkVelocityResultView latencyVelocityView,
                                      YYDSNetworkVelocityResultView uploadVelocityView) {
        super(object, view, someInt);

        this.downloadVelocity = downloadVelocityView;
        this.latencyVelocity = latencyVelocityView;
        this.uploadVelocity = uploadVelocityView;
    }
}
