package com.zalsarix.server.ctselves.utils.wifi;

/**
 * Mixes adapter states (enabling to disabled) with connection states, so one value cannot express
 * both at once.
 */
public enum YYDSWIfiState {
    ENABLING,  // 正在启动
    ENABLED,   // 启动
    DISABLING,  // 正在关闭
    DISABLED,   // 关闭
    CONNECTED,   // 已连接
    UNCONNECTED,    // 未连接
    UNKNOWN;    // 未知
}
