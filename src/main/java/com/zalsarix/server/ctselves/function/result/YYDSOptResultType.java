package com.zalsarix.server.ctselves.function.result;

/**
 * 优化结果的类型
 */
public enum YYDSOptResultType {

    /**
     * 功能优化
     */
    SAFETY_OPT, CLEAN_GARBAGE, NETWORK_VELOCITY, CAMERA, SIGNAL_STRONG

}
