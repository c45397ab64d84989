/*
 * Receives scan updates: a changed list of MAC strings, a changed device list, or one changed
 * device.
 */
package app.mac.scan;

import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;

import java.util.List;

public interface DeviceScanCallback {
    void onMacListChanged(List<String> list);

    void onDeviceListChanged(List<YYDSDeviceBean> list);

    void onDeviceChanged(YYDSDeviceBean device);
}
