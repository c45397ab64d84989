/*
 * Defines the response message: a version number (field 1, int64) and a list of
 * PolicyProto$PolicyItem messages (field 2), encoded with protobuf nano and Parcelable. writeTo
 * always writes version, even when 0, then each non-null item as a length-prefixed message, and
 * computeSerializedSize mirrors that. mergeFrom appends parsed items to any already held and lets
 * a later version replace an earlier one.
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

public final class PolicyProto$PolicyResponse extends ParcelableMessageNano {
    private static volatile PolicyProto$PolicyResponse[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$PolicyResponse> CREATOR = new ParcelableMessageNanoCreator<>(PolicyProto$PolicyResponse.class);
    /**
     * Null entries are allowed; they are skipped when sizing and writing, so they disappear after
     * a round trip.
     */
    public PolicyProto$PolicyItem[] policyItem;
    public long version;

    public PolicyProto$PolicyResponse() {
        clear();
    }

    public static PolicyProto$PolicyResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$PolicyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$PolicyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PolicyProto$PolicyResponse(), data);
    }

    public static PolicyProto$PolicyResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PolicyProto$PolicyResponse().mergeFrom(input);
    }

    public PolicyProto$PolicyResponse clear() {
        this.version = 0;
        // Uses the item type's shared empty array, so an empty response allocates no array.
        this.policyItem = PolicyProto$PolicyItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // version always counts: tag 8 plus its varint, for example 2 bytes for 0 and 11 for any
        // negative number.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.version);
        if (this.policyItem == null || this.policyItem.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.policyItem.length; i++) {
            PolicyProto$PolicyItem element = this.policyItem[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt64(1, this.version);
        if (this.policyItem != null && this.policyItem.length > 0) {
            for (int i = 0; i < this.policyItem.length; i++) {
                PolicyProto$PolicyItem element = this.policyItem[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public PolicyProto$PolicyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.version = input.readInt64();
                } else if (tag == 18) {
                    // Counts consecutive tag-18 entries from here and rewinds. Each entry becomes
                    // a new item that readMessage fills within its length prefix. The tag between
                    // entries is consumed in the loop, and the one after the last is left for the
                    // outer loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int index = this.policyItem == null ? 0 : this.policyItem.length;
                    PolicyProto$PolicyItem[] newArray = new PolicyProto$PolicyItem[(index + arrayLength)];
                    if (index != 0) {
                        System.arraycopy(this.policyItem, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new PolicyProto$PolicyItem();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new PolicyProto$PolicyItem();
                    input.readMessage(newArray[index]);
                    this.policyItem = newArray;
                } else if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                // Tag 0 marks the end of the input or of the enclosing length limit.
                return this;
            }
        }
    }
}
