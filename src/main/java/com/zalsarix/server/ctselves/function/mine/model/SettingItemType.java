/*
 * Lists the four kinds of entry a settings item can be.
 */
package com.zalsarix.server.ctselves.function.mine.model;

public enum SettingItemType {
    PROPOSE,
    AGREEMENT,
    PRIVACY_POLICY,
    UPGRADE
}
