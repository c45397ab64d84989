/*
 * Models one policy entry as a protobuf nano message: a key, a declared valueType, a userOverride
 * flag, a page name and a single typed value. The value is a oneof held in one Object field, with
 * valueCase recording which field number (11–17 or 31–33) it came from. Each setter replaces
 * whatever was held, and each getter returns a type default unless its own case is active.
 * computeSerializedSize and writeTo must agree field by field, and both omit userOverride and page
 * while they equal their defaults. mergeFrom reads tags in any order, so the last value field seen
 * decides the case.
 */
package com.zenralix.policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PolicyProto$PolicyItem extends ParcelableMessageNano {
    public static final int BOOLVALUE_FIELD_NUMBER = 11;
    public static final int BYTESVALUE_FIELD_NUMBER = 16;
    public static final int DOUBLEVALUE_FIELD_NUMBER = 14;
    public static final int FLOATVALUE_FIELD_NUMBER = 17;
    public static final int INT32VALUE_FIELD_NUMBER = 12;
    public static final int INT64VALUE_FIELD_NUMBER = 13;
    public static final int INTARRAYVALUE_FIELD_NUMBER = 33;
    public static final int STRINGARRAYVALUE_FIELD_NUMBER = 32;
    public static final int STRINGVALUE_FIELD_NUMBER = 15;
    public static final int TIMEINTERVALVALUE_FIELD_NUMBER = 31;
    private static volatile PolicyProto$PolicyItem[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$PolicyItem> CREATOR = new ParcelableMessageNanoCreator<>(PolicyProto$PolicyItem.class);
    public String key;
    public String page;
    public boolean userOverride;
    public int valueType;
    /**
     * Field number of the value currently held, or 0 when none. It must match the runtime type of
     * value, because the getters, computeSerializedSize and writeTo all cast value according to
     * this number.
     */
    private int valueCase = 0;

    /**
     * Boxed primitive, String, byte[] or nested message, depending on valueCase.
     */
    private Object value;

    public PolicyProto$PolicyItem() {
        clear();
    }

    public static PolicyProto$PolicyItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$PolicyItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$PolicyItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PolicyProto$PolicyItem(), data);
    }

    public static PolicyProto$PolicyItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PolicyProto$PolicyItem().mergeFrom(input);
    }

    public PolicyProto$PolicyItem clear() {
        this.key = "";
        // These defaults differ from proto zero values: valueType starts at 11, userOverride at
        // true and page at its named default. A parsed message that lacks those fields keeps these
        // values.
        this.valueType = 11;
        this.userOverride = true;
        this.page = "page_default";
        clearValue();
        this.cachedSize = -1;
        return this;
    }

    public int getValueCase() {
        return this.valueCase;
    }

    public PolicyProto$PolicyItem clearValue() {
        this.valueCase = 0;
        // Dropping the reference as well as resetting the case leaves no old member reachable once
        // the oneof is empty.
        this.value = null;
        return this;
    }

    public boolean getBoolValue() {
        if (this.valueCase == 11) {
            return ((Boolean) this.value).booleanValue();
        }
        // A different or empty case yields false instead of casting, so reading an inactive member
        // does not touch value.
        return false;
    }

    public PolicyProto$PolicyItem setBoolValue(boolean newValue) {
        this.valueCase = 11;
        this.value = Boolean.valueOf(newValue);
        return this;
    }

    public int getInt32Value() {
        if (this.valueCase == 12) {
            return ((Integer) this.value).intValue();
        }
        return 0;
    }

    public PolicyProto$PolicyItem setInt32Value(int newValue) {
        this.valueCase = 12;
        this.value = Integer.valueOf(newValue);
        return this;
    }

    public long getInt64Value() {
        if (this.valueCase == 13) {
            return ((Long) this.value).longValue();
        }
        return 0;
    }

    public PolicyProto$PolicyItem setInt64Value(long newValue) {
        this.valueCase = 13;
        this.value = Long.valueOf(newValue);
        return this;
    }

    public double getDoubleValue() {
        if (this.valueCase == 14) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public PolicyProto$PolicyItem setDoubleValue(double newValue) {
        this.valueCase = 14;
        this.value = Double.valueOf(newValue);
        return this;
    }

    public String getStringValue() {
        if (this.valueCase == 15) {
            return (String) this.value;
        }
        return "";
    }

    public PolicyProto$PolicyItem setStringValue(String newValue) {
        this.valueCase = 15;
        this.value = newValue;
        return this;
    }

    public byte[] getBytesValue() {
        if (this.valueCase == 16) {
            return (byte[]) this.value;
        }
        // Returns the library's shared empty byte array, not null, when another case is active.
        return WireFormatNano.EMPTY_BYTES;
    }

    public PolicyProto$PolicyItem setBytesValue(byte[] newValue) {
        this.valueCase = 16;
        this.value = newValue;
        return this;
    }

    public float getFloatValue() {
        if (this.valueCase == 17) {
            return ((Float) this.value).floatValue();
        }
        return 0.0f;
    }

    public PolicyProto$PolicyItem setFloatValue(float newValue) {
        this.valueCase = 17;
        this.value = Float.valueOf(newValue);
        return this;
    }

    public PolicyProto$TimeInterval getTimeIntervalValue() {
        if (this.valueCase == 31) {
            return (PolicyProto$TimeInterval) this.value;
        }
        // Message-typed members return null when inactive, unlike the scalar getters, which return
        // a default value.
        return null;
    }

    public PolicyProto$PolicyItem setTimeIntervalValue(PolicyProto$TimeInterval newValue) {
        if (newValue != null) {
            this.valueCase = 31;
            this.value = newValue;
            return this;
        }
        // Message-typed setters reject null, so a case of 31–33 set here always comes with a
        // message that writeTo can cast and mergeFrom can merge into.
        throw new NullPointerException();
    }

    public PolicyProto$StringArray getStringArrayValue() {
        if (this.valueCase == 32) {
            return (PolicyProto$StringArray) this.value;
        }
        return null;
    }

    public PolicyProto$PolicyItem setStringArrayValue(PolicyProto$StringArray newValue) {
        if (newValue != null) {
            this.valueCase = 32;
            this.value = newValue;
            return this;
        }
        throw new NullPointerException();
    }

    public PolicyProto$IntArray getIntArrayValue() {
        if (this.valueCase == 33) {
            return (PolicyProto$IntArray) this.value;
        }
        return null;
    }

    public PolicyProto$PolicyItem setIntArrayValue(PolicyProto$IntArray newValue) {
        if (newValue != null) {
            this.valueCase = 33;
            this.value = newValue;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasBoolValue() {
        return this.valueCase == 11;
    }

    public boolean hasInt32Value() {
        return this.valueCase == 12;
    }

    public boolean hasInt64Value() {
        return this.valueCase == 13;
    }

    public boolean hasDoubleValue() {
        return this.valueCase == 14;
    }

    public boolean hasStringValue() {
        return this.valueCase == 15;
    }

    public boolean hasBytesValue() {
        return this.valueCase == 16;
    }

    public boolean hasFloatValue() {
        return this.valueCase == 17;
    }

    public boolean hasTimeIntervalValue() {
        return this.valueCase == 31;
    }

    public boolean hasStringArrayValue() {
        return this.valueCase == 32;
    }

    public boolean hasIntArrayValue() {
        return this.valueCase == 33;
    }

    @Override
    public int computeSerializedSize() {
        // key and valueType are always counted, even when empty or default, matching writeTo,
        // which writes both unconditionally.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key) + CodedOutputByteBufferNano.computeInt32Size(2, this.valueType);
        // Because userOverride defaults to true, only a false value costs bytes: tag 24 plus one
        // bool byte, 2 in all.
        if (!this.userOverride) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.userOverride);
        }
        if (!this.page.equals("page_default")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.page);
        }
        if (this.valueCase == 11) {
            size += CodedOutputByteBufferNano.computeBoolSize(11, ((Boolean) this.value).booleanValue());
        }
        if (this.valueCase == 12) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, ((Integer) this.value).intValue());
        }
        if (this.valueCase == 13) {
            size += CodedOutputByteBufferNano.computeInt64Size(13, ((Long) this.value).longValue());
        }
        if (this.valueCase == 14) {
            ((Double) this.value).doubleValue();
            // Field 14 is fixed64: a one-byte tag (113) plus 8 data bytes, 9 in all whatever the
            // value.
            size += CodedOutputByteBufferNano.computeTagSize(14) + 8;
        }
        if (this.valueCase == 15) {
            size += CodedOutputByteBufferNano.computeStringSize(15, (String) this.value);
        }
        if (this.valueCase == 16) {
            size += CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) this.value);
        }
        if (this.valueCase == 17) {
            ((Float) this.value).floatValue();
            // Field 17 is fixed32: its tag 141 is above 127, so the varint tag takes two bytes,
            // plus 4 data bytes, 6 in all.
            size += CodedOutputByteBufferNano.computeTagSize(17) + 4;
        }
        if (this.valueCase == 31) {
            size += CodedOutputByteBufferNano.computeMessageSize(31, (MessageNano) this.value);
        }
        if (this.valueCase == 32) {
            size += CodedOutputByteBufferNano.computeMessageSize(32, (MessageNano) this.value);
        }
        // At most one of these case branches adds bytes, because valueCase holds a single number.
        return this.valueCase == 33 ? size + CodedOutputByteBufferNano.computeMessageSize(33, (MessageNano) this.value) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.key);
        // Fields 1 and 2 are written before the oneof so the output follows field-number order;
        // mergeFrom accepts them in any order.
        output.writeInt32(2, this.valueType);
        if (!this.userOverride) {
            output.writeBool(3, this.userOverride);
        }
        // page is compared by value, so a page equal to "page_default" is not written and parses
        // back as the default anyway.
        if (!this.page.equals("page_default")) {
            output.writeString(4, this.page);
        }
        if (this.valueCase == 11) {
            output.writeBool(11, ((Boolean) this.value).booleanValue());
        }
        if (this.valueCase == 12) {
            output.writeInt32(12, ((Integer) this.value).intValue());
        }
        if (this.valueCase == 13) {
            output.writeInt64(13, ((Long) this.value).longValue());
        }
        if (this.valueCase == 14) {
            double doubleValue = ((Double) this.value).doubleValue();
            // tag of field 14 with fixed64 wire type
            output.writeRawVarint32(113);
            output.writeDoubleNoTag(doubleValue);
        }
        if (this.valueCase == 15) {
            output.writeString(15, (String) this.value);
        }
        if (this.valueCase == 16) {
            output.writeBytes(16, (byte[]) this.value);
        }
        if (this.valueCase == 17) {
            float floatValue = ((Float) this.value).floatValue();
            // tag of field 17 with fixed32 wire type
            output.writeRawVarint32(141);
            output.writeFloatNoTag(floatValue);
        }
        if (this.valueCase == 31) {
            output.writeMessage(31, (MessageNano) this.value);
        }
        if (this.valueCase == 32) {
            output.writeMessage(32, (MessageNano) this.value);
        }
        if (this.valueCase == 33) {
            output.writeMessage(33, (MessageNano) this.value);
        }
        super.writeTo(output);
    }

    @Override
    public PolicyProto$PolicyItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits, OR-ed with the wire type. For
            // example, 10 is field 1 length-delimited, 113 is field 14 fixed64 (14×8+1) and 250 is
            // field 31 length-delimited (31×8+2).
            int tag = input.readTag();
            if (tag != 0) {
                switch (tag) {
                    case 10:
                        this.key = input.readString();
                        break;
                    case 16:
                        int type = input.readInt32();
                        // Only valueType numbers that match a value field (11–17 or 31–33) are
                        // stored. Any other number is consumed and dropped by continuing to the
                        // next tag, which leaves the previous valueType in place; for example, 20
                        // leaves the default 11.
                        switch (type) {
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                                break;
                            default:
                                switch (type) {
                                    case 31:
                                    case 32:
                                    case 33:
                                        break;
                                    default:
                                        continue;
                                }
                        }
                        this.valueType = type;
                        break;
                    case 24:
                        this.userOverride = input.readBool();
                        break;
                    case 34:
                        this.page = input.readString();
                        break;
                    case 88:
                        // Scalar value fields overwrite value and switch the case, discarding any
                        // previous member, including a nested message.
                        this.value = Boolean.valueOf(input.readBool());
                        this.valueCase = 11;
                        break;
                    case 96:
                        this.value = Integer.valueOf(input.readInt32());
                        this.valueCase = 12;
                        break;
                    case 104:
                        this.value = Long.valueOf(input.readInt64());
                        this.valueCase = 13;
                        break;
                    case 113:
                        this.value = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                        this.valueCase = 14;
                        break;
                    case 122:
                        this.value = input.readString();
                        this.valueCase = 15;
                        break;
                    case 130:
                        this.value = input.readBytes();
                        this.valueCase = 16;
                        break;
                    case 141:
                        this.value = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                        this.valueCase = 17;
                        break;
                    case 250:
                        // When the same message case is already held, readMessage merges into that
                        // instance, so two field-31 entries combine. Otherwise a fresh message is
                        // created first and any other member is replaced.
                        if (this.valueCase != 31) {
                            this.value = new PolicyProto$TimeInterval();
                        }
                        input.readMessage((MessageNano) this.value);
                        this.valueCase = 31;
                        break;
                    case 258:
                        if (this.valueCase != 32) {
                            this.value = new PolicyProto$StringArray();
                        }
                        input.readMessage((MessageNano) this.value);
                        this.valueCase = 32;
                        break;
                    case 266:
                        if (this.valueCase != 33) {
                            this.value = new PolicyProto$IntArray();
                        }
                        input.readMessage((MessageNano) this.value);
                        this.valueCase = 33;
                        break;
                    default:
                        // Unknown fields are skipped; skipField returns false on an end-group tag,
                        // which ends this message.
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        break;
                }
            } else {
                // A zero tag means the input, or the current length limit, is exhausted.
                return this;
            }
        }
    }
}
