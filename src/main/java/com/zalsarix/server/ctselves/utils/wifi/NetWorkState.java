/*
 * Connection kind reported for the device: Wi-Fi, cellular, or none.
 */
package com.zalsarix.server.ctselves.utils.wifi;

public enum NetWorkState {
    WIFI,
    CELLULAR,   // 移动版网络
    NONE;   // 没连接
}
