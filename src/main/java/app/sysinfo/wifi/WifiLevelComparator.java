/*
 * Comparator that sorts Wi-Fi entries strongest level first, with one shared instance.
 */
package app.sysinfo.wifi;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import java.util.Comparator;

// Orders entries by descending level.
public final class WifiLevelComparator<T> implements Comparator<YYDSWifiInfoBean> {

  public static final WifiLevelComparator INSTANCE = new WifiLevelComparator<>();

  @Override
  public int compare(YYDSWifiInfoBean t1, YYDSWifiInfoBean t2) {
    // Levels -50 and -70 give -20, so -50 sorts first.
    return t2.getLevel() - t1.getLevel();
  }
}
