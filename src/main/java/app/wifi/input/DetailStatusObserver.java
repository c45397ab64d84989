package app.wifi.input;

import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.function.detail.YYDSNetworkDetailBottomBtn;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity;

import app.ui.binding.AbstractDetailBinding;

import java.util.Objects;

import o.q.q_2;

import p.s.b.o_2;

/**
 * Maps detail status to the bottom button. State 4 shows it as state 0, and every other value is
 * passed through unchanged.
 */
public final class DetailStatusObserver<T> implements q_2 {
    public final YYDSWifiDetailActivity activity;

    public DetailStatusObserver(YYDSWifiDetailActivity yYDSWifiDetailActivity) {
        this.activity = yYDSWifiDetailActivity;
    }

    @Override
    public void d(Object obj) {
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 2) {
            YYDSWifiDetailActivity detailActivity = this.activity;
            YYDSWifiDetailActivity.Launcher launcher = YYDSWifiDetailActivity.launcher;
            Objects.requireNonNull(detailActivity);
        }
        if (num != null && num.intValue() == 4) {
            YYDSWifiDetailActivity detailActivity = this.activity;
            YYDSWifiDetailActivity.Launcher launcher = YYDSWifiDetailActivity.launcher;
            Objects.requireNonNull(detailActivity);
        }
        if (num == null || num.intValue() != 4) {
            BaseActivity baseActivity = this.activity;
            YYDSWifiDetailActivity.Launcher launcher = YYDSWifiDetailActivity.launcher;
            YYDSNetworkDetailBottomBtn bottomBtn = ((AbstractDetailBinding) baseActivity.getBinding()).bottomButton;
            o_2.d(num, "it");
            bottomBtn.changeState(num);
            return;
        }
        // Status 4 is the only path that reaches this line.
        BaseActivity baseActivity2 = this.activity;
        YYDSWifiDetailActivity.Launcher launcher2 = YYDSWifiDetailActivity.launcher;
        ((AbstractDetailBinding) baseActivity2.getBinding()).bottomButton.changeState(0);
    }
}
