/*
 * Collects a key, page, value type code, value and override flag in public fields. build copies
 * them into a new PolicyProto$PolicyItem and stores the value through the setter chosen by the
 * type code. Only page has a fluent setter, so the other fields are assigned directly before
 * build. Each build call makes a fresh item.
 */
package app.util.policy;

import com.zenralix.policy.nano.*;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyItemBuilder {
    public String key;
    /**
     * This page is used when setPage is never called.
     */
    public String page = "page_default";
    public Object value;
    public int valueType;
    public boolean userOverride;

    public final PolicyItemBuilder setPage(String page) {
        this.page = page;
        return this;
    }

    public final PolicyProto$PolicyItem build() {
        PolicyProto$PolicyItem item = new PolicyProto$PolicyItem();
        item.key = this.key;
        item.valueType = this.valueType;
        item.userOverride = this.userOverride;
        item.page = this.page;
        // Codes 11 to 14 and 17 unbox the value, so a null value throws from checkNotNull. A value
        // of another boxed type, for example an Integer under code 13, throws ClassCastException.
        switch (this.valueType) {
            case 11:
                Object boolValue = this.value;
                Intrinsics.checkNotNull(boolValue);
                item.setBoolValue(((Boolean) boolValue).booleanValue());
                break;
            case 12:
                Object intValue = this.value;
                Intrinsics.checkNotNull(intValue);
                item.setInt32Value(((Integer) intValue).intValue());
                break;
            case 13:
                Object longValue = this.value;
                Intrinsics.checkNotNull(longValue);
                item.setInt64Value(((Long) longValue).longValue());
                break;
            case 14:
                Object doubleValue = this.value;
                Intrinsics.checkNotNull(doubleValue);
                item.setDoubleValue(((Double) doubleValue).doubleValue());
                break;
            case 15:
                // Codes 15, 16 and 31 to 33 cast without a null check, so a null value reaches the
                // setter as is.
                item.setStringValue((String) this.value);
                break;
            case 16:
                item.setBytesValue((byte[]) this.value);
                break;
            case 17:
                Object floatValue = this.value;
                Intrinsics.checkNotNull(floatValue);
                item.setFloatValue(((Float) floatValue).floatValue());
                break;
            // Any code outside these lists sets no value, but the item still carries the key,
            // type, override flag and page.
            default:
                switch (this.valueType) {
                    case 31:
                        item.setTimeIntervalValue((PolicyProto$TimeInterval) this.value);
                        break;
                    case 32:
                        item.setStringArrayValue((PolicyProto$StringArray) this.value);
                        break;
                    case 33:
                        item.setIntArrayValue((PolicyProto$IntArray) this.value);
                        break;
                }
        }
        return item;
    }

    public PolicyItemBuilder() {
    }
}
