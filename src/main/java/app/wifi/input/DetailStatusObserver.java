/*
 * Forwards each Integer status to the detail screen's bottom action button. Status 4 is shown as
 * state 0, and every other status is passed on unchanged.
 */
package app.wifi.input;

import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.function.detail.YYDSNetworkDetailBottomBtn;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity;

import app.ui.binding.AbstractDetailBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DetailStatusObserver<T> implements Observer<T> {
    public final YYDSWifiDetailActivity activity;

    public DetailStatusObserver(YYDSWifiDetailActivity yYDSWifiDetailActivity) {
        this.activity = yYDSWifiDetailActivity;
    }

    @Override
    public void onChanged(Object obj) {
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
        // For example 2 reaches changeState(2). A null status also takes this branch, and the null
        // check below throws for it.
        if (num == null || num.intValue() != 4) {
            BaseActivity baseActivity = this.activity;
            YYDSWifiDetailActivity.Launcher launcher = YYDSWifiDetailActivity.launcher;
            YYDSNetworkDetailBottomBtn bottomBtn = ((AbstractDetailBinding) baseActivity.getBinding()).tvAction;
            Intrinsics.checkNotNullExpressionValue(num, "it");
            bottomBtn.changeState(num);
            return;
        }
        // Only status 4 gets here and resets the button to state 0.
        BaseActivity baseActivity2 = this.activity;
        YYDSWifiDetailActivity.Launcher launcher2 = YYDSWifiDetailActivity.launcher;
        ((AbstractDetailBinding) baseActivity2.getBinding()).tvAction.changeState(0);
    }
}
