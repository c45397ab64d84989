/*
 * Runnable that reports one fixed wifi state to a YYDSWifiManager.StateListener in target: id 0
 * sends DISABLED, 1 sends DISABLING and 2 sends ENABLING, while any other id throws. The listener
 * is called on whichever thread runs this runnable.
 */
package unnamed;

import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

public final class WifiStateRunnable implements Runnable {
    public final int id;
    public final Object target;

    public WifiStateRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ((YYDSWifiManager.StateListener) this.target).onStateChanged(YYDSWIfiState.DISABLING);
                return;
            } else if (i == 2) {
                ((YYDSWifiManager.StateListener) this.target).onStateChanged(YYDSWIfiState.ENABLING);
                return;
            } else {
                throw null;
            }
        } else {
            ((YYDSWifiManager.StateListener) this.target).onStateChanged(YYDSWIfiState.DISABLED);
        }
    }
}
