/*
 * Wraps a request as a protobuf nano message holding an optional DeviceInfo as field 1, an
 * optional ClientInfo as field 2 and an opaque byte payload as field 10. computeSerializedSize and
 * writeTo include the nested messages only when non-null and the payload only when non-empty,
 * handing nested sizing and encoding to those classes. mergeFrom rebuilds or merges into the
 * nested objects from their length-delimited entries.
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

public final class MatrixProto$HttpProtoRequest extends ParcelableMessageNano {
    /**
     * Shared zero-length array, lazily created once under the library-wide lock.
     */
    private static volatile MatrixProto$HttpProtoRequest[] _emptyArray;
    public static final Parcelable.Creator<MatrixProto$HttpProtoRequest> CREATOR = new ParcelableMessageNanoCreator<>(MatrixProto$HttpProtoRequest.class);
    public MatrixProto$ClientInfo clientInfo;
    public byte[] data;
    public MatrixProto$DeviceInfo deviceInfo;

    public static MatrixProto$HttpProtoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MatrixProto$HttpProtoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public MatrixProto$HttpProtoRequest() {
        clear();
    }

    /**
     * Nested messages default to null rather than empty instances, so an unset one is omitted
     * entirely; data starts as the library's empty byte array.
     */
    public MatrixProto$HttpProtoRequest clear() {
        this.deviceInfo = null;
        this.clientInfo = null;
        this.data = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MatrixProto$DeviceInfo deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            // A nested message costs its tag, a length prefix and the child's own serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, deviceInfo);
        }
        MatrixProto$ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, clientInfo);
        }
        // Arrays.equals treats any zero-length array as unset, not only the shared constant; the
        // payload tag is 82 = 10*8+2.
        return !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(10, this.data) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        MatrixProto$DeviceInfo deviceInfo = this.deviceInfo;
        // Must follow the same null checks and order as computeSerializedSize so the written
        // length matches the computed one.
        if (deviceInfo != null) {
            output.writeMessage(1, deviceInfo);
        }
        MatrixProto$ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            output.writeMessage(2, clientInfo);
        }
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.data);
        }
        super.writeTo(output);
    }

    @Override
    public MatrixProto$HttpProtoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // An existing nested object is merged into rather than replaced, so two field-1
                // entries combine, with later scalar values winning.
                if (this.deviceInfo == null) {
                    this.deviceInfo = new MatrixProto$DeviceInfo();
                }
                input.readMessage(this.deviceInfo);
            } else if (tag == 18) {
                if (this.clientInfo == null) {
                    this.clientInfo = new MatrixProto$ClientInfo();
                }
                input.readMessage(this.clientInfo);
            } else if (tag == 82) {
                // Unlike the nested messages, the payload is replaced outright by each occurrence.
                this.data = input.readBytes();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    public static MatrixProto$HttpProtoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes into a new instance whose nested messages stay null unless their tags appear.
        return MessageNano.mergeFrom(new MatrixProto$HttpProtoRequest(), data);
    }

    public static MatrixProto$HttpProtoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MatrixProto$HttpProtoRequest().mergeFrom(input);
    }
}
