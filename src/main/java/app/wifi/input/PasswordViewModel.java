/*
 * Holds the state of one password connection attempt for HomePresenter and listens to
 * YYDSWifiManager. onMessage posts connectResult. onConnected posts fastConnectResult if the
 * connected network has linkedWifi's SSID, and slowConnectResult otherwise. A 60-second timeout on
 * the main looper posts slowConnectResult and shows a toast. cancelTimeout ends an attempt and
 * clears isConnecting.
 */
package app.wifi.input;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import app.common.base.BaseViewModel;
import app.util.proxy.ListenerProxy;
import app.wifi.listener.WifiConnectionListener;
import app.wifi.listener.NetworkStateListener;


import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordViewModel extends BaseViewModel implements WifiConnectionListener, NetworkStateListener {
    /**
     * Set by HomePresenter.initView; the timeout and onConnected throw if it is still null.
     */
    public YYDSWifiInfoBean linkedWifi;
    /**
     * Set by ConfirmClickListener and cleared by cancelTimeout or the first showToast, so at most
     * one toast shows per attempt.
     */
    public boolean isConnecting;
    /**
     * Starts as FALSE, so a new observer gets an initial false right away.
     */
    public final MutableLiveData<Boolean> connectResult = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> fastConnectResult = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Has no initial value, so ConnectingObserver runs only after the timeout or onConnected sets
     * one.
     */
    public final MutableLiveData<Boolean> slowConnectResult = new MutableLiveData<>();
    /**
     * Main-looper handler, so the timeout runs on the main thread, where setValue is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            PasswordViewModel.this.slowConnectResult.setValue(Boolean.TRUE);
            YYDSWifiInfoBean infoBean = PasswordViewModel.this.linkedWifi;
            if (infoBean != null) {
                // The timed-out network is marked as not connected.
                infoBean.setConnected(false);
                PasswordViewModel.this.showToast("当前连接超时");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mLinkedWifi");
            throw null;
        }
    };
    public final YYDSWifiManager wifiManager = YYDSWifiManager.getInstance();

    /**
     * Removes the model from both listener lists and clears every queued handler message,
     * including a pending timeout.
     */
    public final void unregisterListeners() {
        YYDSWifiManager companion = YYDSWifiManager.Companion;
        ((ListenerProxy) YYDSWifiManager.getInstance().getConnectionListeners()).listeners.remove(this);
        YYDSWifiManager companion2 = YYDSWifiManager.Companion;
        ((ListenerProxy) YYDSWifiManager.getInstance().getWifiListeners()).listeners.remove(this);
        this.handler.removeCallbacksAndMessages(null);
    }

    /** The dialog connected: the network it was opened for is now the connected one. */
    public final void notifyConnected() {
        if (this.linkedWifi != null) {
            this.linkedWifi.setConnected(true);
        }
    }

    /**
     * Clearing isConnecting here also stops any later showToast from showing anything.
     */
    public final void cancelTimeout() {
        this.isConnecting = false;
        this.handler.removeCallbacks(this.timeoutRunnable);
    }

    /**
     * Shows a long toast (duration 1) only during an active attempt. The flag is cleared first, so
     * a second call does nothing; with no context the flag is still cleared.
     */
    public final void showToast(String message) {
        if (this.isConnecting) {
            this.isConnecting = false;
            Context context = getContext();
            if (context != null) {
                Toast.makeText(context, message, 1).show();
            }
        }
    }

    @Override
    public void onMessage(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "SSID");
        // postValue can be called from any thread; cancelTimeout runs first so the timeout cannot
        // also fire.
        cancelTimeout();
        this.connectResult.postValue(Boolean.TRUE);
    }

    @Override
    public void onConnected() {
        cancelTimeout();
        // Takes the first bean in the manager's list that reports isConnected(); connectedBean
        // stays null if none does.
        Iterator<YYDSWifiInfoBean> iterator = this.wifiManager.wifiList.iterator();
        YYDSWifiInfoBean connectedBean;
        do {
            if (!iterator.hasNext()) {
                connectedBean = null;
                break;
            }
            connectedBean = iterator.next();
        } while (!connectedBean.isConnected());
        String ssid = connectedBean != null ? connectedBean.getSSID() : null;
        YYDSWifiInfoBean linked = this.linkedWifi;
        if (linked != null) {
            // For example, if linkedWifi is "Home" and the connected network is "Office", the slow
            // result is posted. A null SSID matches only a null linked SSID.
            if (Intrinsics.areEqual(ssid, linked.getSSID())) {
                this.fastConnectResult.postValue(Boolean.TRUE);
            } else {
                this.slowConnectResult.postValue(Boolean.TRUE);
                showToast("当前网络连接较慢，已为您连接其他网络");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mLinkedWifi");
            throw null;
        }
    }

    @Override
    public void onStateChanged(NetworkInfo.DetailedState detailedState) {
        Intrinsics.checkNotNullParameter(detailedState, "status");
        // Delegates to the interface's default handling.
        NetworkStateListener.super.onStateChanged(detailedState);
    }

    /**
     * The per-state callbacks do nothing here; only onMessage and onConnected decide the result.
     */
    @Override
    public void onIdle() {}

    @Override
    public void onScanning() {}

    @Override
    public void onConnecting() {}

    @Override
    public void onAuthenticating() {}

    @Override
    public void onObtainingIpAddress() {}

    @Override
    public void onSuspended() {}

    @Override
    public void onDisconnecting() {}

    @Override
    public void onDisconnected() {}

    @Override
    public void onFailed() {}

    @Override
    public void onBlocked() {}

    @Override
    public void onVerifyingPoorLink() {}

    @Override
    public void onCaptivePortalCheck() {}

    @Override
    public void onWifiStateChanged() {}
}
