/*
 * Error codes with fixed integer values. The valueOf(int) lookup never returns null.
 */
package com.zenralix.uniads.internal;

public enum UniAdsErrorCode {
    INTERNAL_ERROR(-1),
    TIMEOUT(1),
    NOFILL(2),
    INVALID_ARGUMENTS(3),
    INVALID_PLACEMENT(4),
    INVALID_SIZE(5),
    INVALID_BATCH_COUNT(6),
    INVALID_APPLICATION(7),
    QUOTA_EXCEED(8),
    INVALID_SIGNATURE(9),
    INVALID_SDK_VERSION(10),
    NETWORK_ERROR(11),
    SERVER_ERROR(12),
    INITIALIZATION_FAILED(13),
    EXPIRED(14),
    MISS_HIT(15);

    public final int value;

    UniAdsErrorCode(int value) {
        this.value = value;
    }

    public static UniAdsErrorCode valueOf(int value) {
        for (UniAdsErrorCode errorCode : values()) {
            if (errorCode.value == value) {
                return errorCode;
            }
        }
        // Unknown codes fall back to INTERNAL_ERROR: valueOf(0) and valueOf(99) both yield it, the
        // same as valueOf(-1).
        return INTERNAL_ERROR;
    }
}
