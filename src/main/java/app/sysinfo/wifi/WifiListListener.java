/*
 * Callback that is handed the list of Wi-Fi entries once it is ready.
 */
package app.sysinfo.wifi;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import java.util.List;

public interface WifiListListener {

  void onWifiListReady(List<YYDSWifiInfoBean> list);
}
