/*
 * Holds two int64 values, interval (field 1) and offset (field 2), as a protobuf nano message used
 * as one of PolicyProto$PolicyItem's value kinds. Both fields are always written, even when zero,
 * and computeSerializedSize counts both, so the smallest encoding is 4 bytes. mergeFrom lets a
 * later occurrence of either field replace an earlier one.
 */
package com.zenralix.policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PolicyProto$TimeInterval extends ParcelableMessageNano {
    private static volatile PolicyProto$TimeInterval[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$TimeInterval> CREATOR = new ParcelableMessageNanoCreator<>(PolicyProto$TimeInterval.class);
    public long interval;
    public long offset;

    public PolicyProto$TimeInterval() {
        clear();
    }

    public static PolicyProto$TimeInterval[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$TimeInterval[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$TimeInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PolicyProto$TimeInterval(), data);
    }

    public static PolicyProto$TimeInterval parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PolicyProto$TimeInterval().mergeFrom(input);
    }

    public PolicyProto$TimeInterval clear() {
        // Both values reset to 0, and the cached size to -1 so it is recomputed.
        this.interval = 0;
        this.offset = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each field costs a one-byte tag plus its varint, where 0 takes one byte and any negative
        // value ten. So offset -1 with interval 0 gives 11 + 2 = 13.
        return CodedOutputByteBufferNano.computeInt64Size(2, this.offset) + size + CodedOutputByteBufferNano.computeInt64Size(1, this.interval);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written in field order, interval then offset, though mergeFrom accepts either order.
        output.writeInt64(1, this.interval);
        output.writeInt64(2, this.offset);
        super.writeTo(output);
    }

    @Override
    public PolicyProto$TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.interval = input.readInt64();
            } else if (tag == 16) {
                this.offset = input.readInt64();
            } else if (!input.skipField(tag)) {
                // Unknown fields are skipped, and an end-group tag stops parsing.
                return this;
            }
        }
    }
}
