/*
 * Lists the devices found by a camera scan. The adapter registers ResultProvider next to the
 * inherited ad provider. ResultProvider fills each row from a YYDSDeviceBean: the vendor name, an
 * optional alias, the IP and MAC text, and an icon chosen by device type.
 */
package com.zalsarix.server.ctselves.function.camera;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter;

import file.sort.CoroutineExtKt;
import app.camera.check.DeviceCache;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class YYDSCameraResultAdapter extends YYDSAdMultiAdapter<YYDSDeviceBean> {

    public YYDSCameraResultAdapter() {

        // This provider sits next to the ad provider at type 0 that the superclass constructor has
        // already added.
        addItemProvider(new ResultProvider());
    }

    @Override
    public int resolveItemType(Object item) {
        // Every item maps to type 1, whatever it is, so every row is bound by ResultProvider.
        return 1;
    }


    public static final class ResultProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.app_adapter_camera_scan_result;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            YYDSDeviceBean info = (YYDSDeviceBean) item;
            String vendor = info.getVendor();
            String vendorName;
            // The raw vendor is looked up in DeviceCache.vendorNames. A missing or empty name
            // falls back to the raw vendor string, and a null vendor leaves the name text null.
            if (vendor != null) {
                // 没有对应的厂商名称时显示原始厂商
                vendorName = DeviceCache.vendorNames.get(vendor);
                if (vendorName == null || vendorName.length() == 0) {
                    vendorName = info.getVendor();
                }
            } else {
                vendorName = null;
            }
            helper.setText(R.id.tv_name, vendorName);
            TextView aliasView = (TextView) helper.getView(R.id.tv_alis);

            String alias = info.getAlias();
            // An empty alias hides the alias view, so a recycled row doesn't show an older alias.
            if (alias == null || alias.length() == 0) {
                CoroutineExtKt.hideView(aliasView);
            } else {
                CoroutineExtKt.showView(aliasView);
                aliasView.setText(info.getAlias());
            }
            String ipText = String.format("IP: %s", Arrays.copyOf(new Object[]{info.getIp()}, 1));
            helper.setText(R.id.tv_ip, ipText);
            String macText = String.format("MAC: %s", Arrays.copyOf(new Object[]{info.getMac()}, 1));
            helper.setText(R.id.tv_mac, macText);
            // macTy 1 shows the phone icon. Any other value shows the camera-scan icon.
            helper.setImageResource(R.id.iv_type, info.getMacTy() != 1 ? R.drawable.ic_camera_scan_mac : R.drawable.ic_camera_scan_phone);
        }
    }
}
