package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * Message with five optional fields. A field equal to its default (empty string or zero) is left
 * out of the encoded bytes, so a reader cannot tell "unset" from "default".
 */
public final class MatrixProto$ClientInfo extends ParcelableMessageNano {
    private static volatile MatrixProto$ClientInfo[] _emptyArray;
    public static final Parcelable.Creator<MatrixProto$ClientInfo> CREATOR = new a_2<>(MatrixProto$ClientInfo.class);
    public String channel;
    public long firstUseTime;
    public String pkgName;
    public int versionCode;
    public String versionName;

    /**
     * Returns one shared zero-length array. The volatile field and the second null check under the
     * lock make every thread see the same fully built instance.
     */
    public static MatrixProto$ClientInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
                if (_emptyArray == null) {
                    _emptyArray = new MatrixProto$ClientInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public MatrixProto$ClientInfo() {
        clear();
    }

    /**
     * String fields are reset to "" and never null because computeSerializedSize and writeTo call
     * equals on them, which would throw NullPointerException. cachedSize -1 marks the stored
     * length as stale.
     */
    public MatrixProto$ClientInfo clear() {
        this.pkgName = "";
        this.versionCode = 0;
        this.versionName = "";
        this.channel = "";
        this.firstUseTime = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Must skip exactly the fields writeTo skips, or the precomputed length disagrees with the
     * bytes actually written.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.pkgName.equals("")) {
            size += CodedOutputByteBufferNano.h(1, this.pkgName);
        }
        int versionCode = this.versionCode;
        if (versionCode != 0) {
            size += CodedOutputByteBufferNano.c(2, versionCode);
        }
        if (!this.versionName.equals("")) {
            size += CodedOutputByteBufferNano.h(3, this.versionName);
        }
        if (!this.channel.equals("")) {
            size += CodedOutputByteBufferNano.h(4, this.channel);
        }
        long firstUseTime = this.firstUseTime;
        return firstUseTime != 0 ? size + CodedOutputByteBufferNano.e(5, firstUseTime) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.pkgName.equals("")) {
            output.v(1, this.pkgName);
        }
        int versionCode = this.versionCode;
        if (versionCode != 0) {
            output.o(2, versionCode);
        }
        if (!this.versionName.equals("")) {
            output.v(3, this.versionName);
        }
        if (!this.channel.equals("")) {
            output.v(4, this.channel);
        }
        long firstUseTime = this.firstUseTime;
        if (firstUseTime != 0) {
            output.p(5, firstUseTime);
        }
        super.writeTo(output);
    }

    @Override
    public MatrixProto$ClientInfo mergeFrom(f.n.d.a.a_2 input) throws IOException {
        // Each tag is the field number shifted left by 3, with the wire type in the low bits. So
        // 10 is field 1 length-delimited, 16 is field 2 varint and 40 is field 5 varint. Tag 0
        // ends the input, and a field seen twice keeps the later value.
        while (true) {
            int tag = input.o();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.pkgName = input.n();
            } else if (tag == 16) {
                this.versionCode = input.m();
            } else if (tag == 26) {
                this.versionName = input.n();
            } else if (tag == 34) {
                this.channel = input.n();
            } else if (tag == 40) {
                this.firstUseTime = input.g();
            } else if (!input.r(tag)) {
                return this;
            }
        }
    }

    public static MatrixProto$ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new MatrixProto$ClientInfo(), data);
    }

    public static MatrixProto$ClientInfo parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new MatrixProto$ClientInfo().mergeFrom(input);
    }
}
