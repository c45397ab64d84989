/*
 * Observes a list LiveData and passes each new list to the detail activity's adapter through
 * setNewInstance.
 */
package app.wifi.input;

import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class SsidListObserver<T> implements Observer<T> {
    public final YYDSWifiDetailActivity activity;

    public SsidListObserver(YYDSWifiDetailActivity yYDSWifiDetailActivity) {
        this.activity = yYDSWifiDetailActivity;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        this.activity.adapter.setNewInstance(list);
    }
}
