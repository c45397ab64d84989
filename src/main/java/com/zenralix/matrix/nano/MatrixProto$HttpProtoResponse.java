/*
 * Represents a response as a protobuf nano message with an int status, an error string and a byte
 * payload. Unlike the other messages in this package, status is always sized and written, even
 * when it is 0, while error and data are left out at their defaults. mergeFrom reads the three
 * fields back by tag, and the parseFrom methods wrap it.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Arrays;

public final class MatrixProto$HttpProtoResponse extends ParcelableMessageNano {
    /**
     * Shared zero-length array, lazily created once under the library-wide lock.
     */
    private static volatile MatrixProto$HttpProtoResponse[] _emptyArray;
    public static final Parcelable.Creator<MatrixProto$HttpProtoResponse> CREATOR = new ParcelableMessageNanoCreator<>(MatrixProto$HttpProtoResponse.class);
    public byte[] data;
    public String error;
    public int status;

    public static MatrixProto$HttpProtoResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MatrixProto$HttpProtoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public MatrixProto$HttpProtoResponse() {
        clear();
    }

    public MatrixProto$HttpProtoResponse clear() {
        this.status = 0;
        this.error = "";
        this.data = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // status is counted unconditionally: 0 costs 2 bytes (tag 8 plus a one-byte varint), and a
        // negative status is sign-extended to a 10-byte varint, 11 bytes in total.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        if (!this.error.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.error);
        }
        // data is field 10 with tag 82; an empty array, shared or not, is left out.
        return !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(10, this.data) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written even when 0, matching computeSerializedSize, so the encoded response always
        // carries an explicit status.
        output.writeInt32(1, this.status);
        if (!this.error.equals("")) {
            output.writeString(2, this.error);
        }
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.data);
        }
        super.writeTo(output);
    }

    @Override
    public MatrixProto$HttpProtoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 as a varint; 18 (field 2) and 82 (field 10) are length-delimited. If
            // status is absent it stays 0 from clear.
            if (tag == 8) {
                this.status = input.readInt32();
            } else if (tag == 18) {
                this.error = input.readString();
            } else if (tag == 82) {
                this.data = input.readBytes();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    public static MatrixProto$HttpProtoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes into a fresh instance; malformed bytes surface as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new MatrixProto$HttpProtoResponse(), data);
    }

    public static MatrixProto$HttpProtoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MatrixProto$HttpProtoResponse().mergeFrom(input);
    }
}
