/*
 * Wraps a repeated string list (field 1) as a protobuf nano message that PolicyProto$PolicyItem
 * can hold as its string-array value, and that can also go through an Android Parcel. writeTo
 * emits each non-null string with tag 10. computeSerializedSize adds one tag byte per such string
 * plus its length-prefixed UTF-8 bytes. mergeFrom appends decoded strings to the current array
 * instead of replacing it.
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

public final class PolicyProto$StringArray extends ParcelableMessageNano {
    private static volatile PolicyProto$StringArray[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$StringArray> CREATOR = new ParcelableMessageNanoCreator<>(PolicyProto$StringArray.class);
    public String[] value;

    public PolicyProto$StringArray() {
        clear();
    }

    public static PolicyProto$StringArray[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$StringArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$StringArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PolicyProto$StringArray(), data);
    }

    public static PolicyProto$StringArray parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PolicyProto$StringArray().mergeFrom(input);
    }

    public PolicyProto$StringArray clear() {
        // Resets to the library's shared empty array, not null, and marks the cached size as
        // unknown with -1.
        this.value = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value == null || this.value.length <= 0) {
            return size;
        }
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < this.value.length; i++) {
            String element = this.value[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
        }
        // For example, {"a", null, "xyz"} gives (1+1) + (1+3) string bytes plus 2 tag bytes, 8 in
        // all; the null is neither counted nor written.
        return size + dataSize + (dataCount * 1);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.value != null && this.value.length > 0) {
            for (int i = 0; i < this.value.length; i++) {
                String element = this.value[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public PolicyProto$StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // The library counts the consecutive tag-10 entries beginning here and rewinds, so
                // one array of old length plus run length is allocated. The tag between strings is
                // consumed inside the loop, while the tag after the last is left for the outer
                // loop to read.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int index = this.value == null ? 0 : this.value.length;
                String[] newArray = new String[(index + arrayLength)];
                if (index != 0) {
                    System.arraycopy(this.value, 0, newArray, 0, index);
                }
                while (index < newArray.length - 1) {
                    newArray[index] = input.readString();
                    input.readTag();
                    index++;
                }
                newArray[index] = input.readString();
                this.value = newArray;
            } else if (!input.skipField(tag)) {
                // skipField returns false for an end-group tag, which ends parsing of this
                // message.
                return this;
            }
        }
    }
}
