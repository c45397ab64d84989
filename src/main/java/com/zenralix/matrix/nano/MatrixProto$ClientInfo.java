/*
 * Holds a client's package name, version code and name, channel and first-use time as a protobuf
 * nano message that can be sized, written, parsed and carried through Android Parcels.
 * computeSerializedSize and writeTo skip the same default-valued fields in the same field order,
 * and mergeFrom reads them back by wire tag. The constructor calls clear, so every String starts
 * as "" rather than null, which the equals checks in the size and write methods rely on.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class MatrixProto$ClientInfo extends ParcelableMessageNano {
    /**
     * Lazily built shared zero-length array; the volatile field plus the second check under the
     * library-wide lock ensure only one instance is ever published, even when callers race.
     */
    private static volatile MatrixProto$ClientInfo[] _emptyArray;
    /**
     * Creator Android uses to rebuild instances of this class when reading them back from a
     * Parcel.
     */
    public static final Parcelable.Creator<MatrixProto$ClientInfo> CREATOR = new ParcelableMessageNanoCreator<>(MatrixProto$ClientInfo.class);
    public String channel;
    public long firstUseTime;
    public String pkgName;
    public int versionCode;
    public String versionName;

    public static MatrixProto$ClientInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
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

    public MatrixProto$ClientInfo clear() {
        this.pkgName = "";
        this.versionCode = 0;
        this.versionName = "";
        this.channel = "";
        this.firstUseTime = 0;
        // -1 marks the cached serialized size as unknown, so the next size query recomputes it
        // after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Zero numbers and empty strings add nothing; this method must test the same conditions as
        // writeTo, or the precomputed length and the bytes actually written disagree.
        int size = super.computeSerializedSize();
        if (!this.pkgName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.pkgName);
        }
        int versionCode = this.versionCode;
        if (versionCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, versionCode);
        }
        if (!this.versionName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.versionName);
        }
        if (!this.channel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.channel);
        }
        long firstUseTime = this.firstUseTime;
        // A nonzero firstUseTime costs one tag byte plus a varint of up to 10 bytes; for example 1
        // encodes in one byte, so the field adds 2.
        return firstUseTime != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(5, firstUseTime) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.pkgName.equals("")) {
            output.writeString(1, this.pkgName);
        }
        int versionCode = this.versionCode;
        if (versionCode != 0) {
            output.writeInt32(2, versionCode);
        }
        if (!this.versionName.equals("")) {
            output.writeString(3, this.versionName);
        }
        if (!this.channel.equals("")) {
            output.writeString(4, this.channel);
        }
        long firstUseTime = this.firstUseTime;
        if (firstUseTime != 0) {
            output.writeInt64(5, firstUseTime);
        }
        super.writeTo(output);
    }

    @Override
    public MatrixProto$ClientInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags combine field number and wire type as number*8+type: 10 is field 1
            // length-delimited, 16 is field 2 as a varint, 40 is field 5 as a varint. A field seen
            // twice keeps the later value.
            if (tag == 10) {
                this.pkgName = input.readString();
            } else if (tag == 16) {
                this.versionCode = input.readInt32();
            } else if (tag == 26) {
                this.versionName = input.readString();
            } else if (tag == 34) {
                this.channel = input.readString();
            } else if (tag == 40) {
                this.firstUseTime = input.readInt64();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    public static MatrixProto$ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MatrixProto$ClientInfo(), data);
    }

    public static MatrixProto$ClientInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MatrixProto$ClientInfo().mergeFrom(input);
    }
}
