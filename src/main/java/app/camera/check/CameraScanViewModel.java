/*
 * Bridges a network device scan and Wi-Fi state callbacks to LiveData read by the scan screen. It
 * adds itself to the Wi-Fi manager's listener list on construction and removes itself in
 * onCleared, so the two must stay paired. At scan start the candidate address list becomes a
 * capped, shuffled list in ips, and the final device list is posted to scanResults. A network loss
 * sets disconnected to true. Most Wi-Fi state callbacks are empty.
 */
package app.camera.check;

import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanEngine;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanTask;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import app.mac.scan.DeviceScanCallback;
import app.common.base.BaseViewModel;
import app.log.LogRouter;
import app.util.proxy.ListenerProxy;
import app.wifi.listener.NetworkStateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraScanViewModel extends BaseViewModel implements DeviceScanCallback, NetworkStateListener {
    /**
     * Addresses shown while the scan runs: at most 15, in random order.
     */
    public MutableLiveData<ArrayList<String>> ips;
    public MutableLiveData<ArrayList<YYDSDeviceBean>> scanResults;
    public MutableLiveData<Boolean> disconnected;

    public CameraScanViewModel() {
        scanResults = new MutableLiveData<>();
        disconnected = new MutableLiveData<>();
        ips = new MutableLiveData<>();
        // Register for Wi-Fi state callbacks; removed again in onCleared().
        ((ListenerProxy) YYDSWifiManager.getInstance().getListenerRegistry()).listeners.add(this);
    }

    @Override
    public void onWifiEnabled() {}

    @Override
    public void onAuthenticating() {}

    @Override 
    public void onIdle() {}

    @Override
    public void onWifiDisabled() {}

    @Override
    public void onScanning() {}

    @Override
    public void onBlocked() {}

    @Override
    public void onObtainingIpAddress() {}

    @Override
    public void onConnecting() {}

    @Override
    public void onDisconnecting() {}

    @Override
    public void onWifiEnabling() {}

    @Override
    public void onDeviceListChanged(List<YYDSDeviceBean> infos) {
        LogRouter.debug("scanOver");
        // An empty result list is posted too, so the scan screen always moves on to the result page.
        this.scanResults.postValue(new ArrayList<>(infos));
    }

    /**
     * Sets disconnected only when it is not already true, so repeated disconnect callbacks notify
     * observers once per loss. It uses setValue, so it must run on the main thread.
     */
    public final void markDisconnected() {
        Boolean current = disconnected.getValue();
        Boolean value = Boolean.TRUE;
        if (!Intrinsics.areEqual(current, value)) {
            disconnected.setValue(value);
        }
    }

    @Override
    public void onNetworkDisconnected() {
        markDisconnected();
    }

    @Override
    public void onSuspended() {}

    @Override
    public void onWifiDisabling() {}

    @Override
    public void onConnectFailed() {}

    @Override
    public void onMacListChanged(List<String> ips) {
        List<String> listShuffle;
        // The previous list is emptied in place, so any observer still holding that same list
        // object sees it cleared before the new list is posted.
        ArrayList<String> current = this.ips.getValue();
        if (current != null) {
            current.clear();
        }
        LogRouter.debug("scanStart");
        // Keeps only the first 15 entries. For example, 40 addresses become entries 0 to 14 and
        // are then shuffled, so the display order is random but the chosen set is not.
        if (ips.size() > 15) {
            ips = ips.subList(0, 15);
        }
        // subList is a view over the caller's list, so it is copied first and the shuffle leaves
        // the caller's list untouched.
        listShuffle = CollectionsKt.toMutableList(ips);
        Collections.shuffle(listShuffle);
        // postValue allows this callback to arrive off the main thread; a fresh ArrayList is
        // posted each time.
        this.ips.postValue(new ArrayList<>(listShuffle));
    }

    @Override
    public void onDeviceChanged(YYDSDeviceBean info) {
        LogRouter.debug("scanOne");
    }

    @Override
    public void onNetworkStateChanged(NetworkInfo.DetailedState status) {
        // Delegates to the interface's default handling.
        NetworkStateListener.super.onNetworkStateChanged(status);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // If the shared scan engine holds a task, its jobs are cancelled when this view model is
        // cleared.
        NbScanTask task = NbScanEngine.getInstance().task;
        if (task != null) {
            task.cancelJobs();
        }
        ((ListenerProxy) YYDSWifiManager.getInstance().getListenerRegistry()).listeners.remove(this);
    }
}
