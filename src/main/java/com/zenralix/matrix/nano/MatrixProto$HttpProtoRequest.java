package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.i;
import f.n.d.a.j.a_2;

import java.io.IOException;
import java.util.Arrays;

/**
 * Envelope carrying two nested messages and a byte payload. The payload sits at field 10, while
 * fields 3 to 9 are not used here.
 */
public final class MatrixProto$HttpProtoRequest extends ParcelableMessageNano {
    private static volatile MatrixProto$HttpProtoRequest[] _emptyArray;
    public static final Parcelable.Creator<MatrixProto$HttpProtoRequest> CREATOR = new a_2<>(MatrixProto$HttpProtoRequest.class);
    public MatrixProto$ClientInfo clientInfo;
    public byte[] data;
    public MatrixProto$DeviceInfo deviceInfo;

    public static MatrixProto$HttpProtoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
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
     * Nested messages start as null and are written only when non-null, so a null sub-message is
     * absent from the output rather than sent empty.
     */
    public MatrixProto$HttpProtoRequest clear() {
        this.deviceInfo = null;
        this.clientInfo = null;
        this.data = i.c;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MatrixProto$DeviceInfo deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            size += CodedOutputByteBufferNano.f(1, deviceInfo);
        }
        MatrixProto$ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            size += CodedOutputByteBufferNano.f(2, clientInfo);
        }
        // data is omitted when its contents equal the default assigned in clear(). Arrays.equals
        // compares contents, so an equal but distinct array is omitted too.
        return !Arrays.equals(this.data, i.c) ? size + CodedOutputByteBufferNano.b(10, this.data) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        MatrixProto$DeviceInfo deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            output.q(1, deviceInfo);
        }
        MatrixProto$ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            output.q(2, clientInfo);
        }
        if (!Arrays.equals(this.data, i.c)) {
            output.n(10, this.data);
        }
        super.writeTo(output);
    }

    @Override
    public MatrixProto$HttpProtoRequest mergeFrom(f.n.d.a.a_2 input) throws IOException {
        while (true) {
            int tag = input.o();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and 18 is field 2, both length-delimited. 82 is field 10
            // length-delimited (10 << 3 | 2). An existing sub-message is reused, so a repeated
            // field merges into it rather than replacing it.
            if (tag == 10) {
                if (this.deviceInfo == null) {
                    this.deviceInfo = new MatrixProto$DeviceInfo();
                }
                input.h(this.deviceInfo);
            } else if (tag == 18) {
                if (this.clientInfo == null) {
                    this.clientInfo = new MatrixProto$ClientInfo();
                }
                input.h(this.clientInfo);
            } else if (tag == 82) {
                this.data = input.f();
            } else if (!input.r(tag)) {
                return this;
            }
        }
    }

    public static MatrixProto$HttpProtoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new MatrixProto$HttpProtoRequest(), data);
    }

    public static MatrixProto$HttpProtoRequest parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new MatrixProto$HttpProtoRequest().mergeFrom(input);
    }
}
