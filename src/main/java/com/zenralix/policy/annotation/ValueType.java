/*
 * Names the value kinds a policy item can hold. Ordinals follow declaration order, so reordering
 * the constants changes every ordinal.
 */
package com.zenralix.policy.annotation;

/**
 * The kinds of value a policy item holds, in the order of the PolicyItem value fields (11-17, 31-33).
 */
public enum ValueType {
    boolValue,
    int32Value,
    int64Value,
    doubleValue,
    stringValue,
    bytesValue,
    floatValue,
    timeIntervalValue,
    stringArrayValue,
    intArrayValue
}
