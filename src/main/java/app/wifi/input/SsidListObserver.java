package app.wifi.input;

import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity;

import java.util.List;

import o.q.q_2;

/**
 * Each emitted list goes straight to the detail activity's adapter.
 */
public final class SsidListObserver<T> implements q_2 {
    public final YYDSWifiDetailActivity activity;

    public SsidListObserver(YYDSWifiDetailActivity yYDSWifiDetailActivity) {
        this.activity = yYDSWifiDetailActivity;
    }

    @Override
    public void d(Object obj) {
        List list = (List) obj;
        this.activity.adapter.setNewInstance(list);
    }
}
