package com.zenralix.policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.InputReader;
import f.n.d.a.NanoMessage;
import f.n.d.a.SyncLock;
import f.n.d.a.j.MessageCreator;

import java.io.IOException;

/**
 * interval (field 1) and offset (field 2), both int64. Both are always written, even when 0.
 */
public final class PolicyProto$TimeInterval extends ParcelableMessageNano {
    private static volatile PolicyProto$TimeInterval[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$TimeInterval> CREATOR = new MessageCreator<>(PolicyProto$TimeInterval.class);
    public long interval;
    public long offset;

    public PolicyProto$TimeInterval() {
        clear();
    }

    public static PolicyProto$TimeInterval[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (SyncLock.LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$TimeInterval[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$TimeInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return NanoMessage.mergeFrom(new PolicyProto$TimeInterval(), data);
    }

    public static PolicyProto$TimeInterval parseFrom(InputReader input) throws IOException {
        return new PolicyProto$TimeInterval().mergeFrom(input);
    }

    public PolicyProto$TimeInterval clear() {
        this.interval = 0;
        this.offset = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Both fields are counted unconditionally, matching writeTo. Each term must correspond to
        // exactly one write.
        return CodedOutputByteBufferNano.e(2, this.offset) + size + CodedOutputByteBufferNano.e(1, this.interval);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.p(1, this.interval);
        output.p(2, this.offset);
        super.writeTo(output);
    }

    @Override
    public PolicyProto$TimeInterval mergeFrom(InputReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varint. A later occurrence overwrites
            // an earlier one, and other tags are skipped.
            if (tag == 8) {
                this.interval = input.readInt64();
            } else if (tag == 16) {
                this.offset = input.readInt64();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }
}
