/*
 * Holds two ad code id strings and two display flags for draw video, and converts them to and from
 * the protobuf nano wire format. mergeFrom reads tagged fields, writeTo writes them, and
 * computeSerializedSize counts the same bytes. Both strings are always written, while each flag is
 * written only when it differs from its default.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$DPDrawVideoParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DPDrawVideoParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPDrawVideoParams> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$DPDrawVideoParams>(UniAdsProto$DPDrawVideoParams.class);
    public String adCodeId;
    public boolean hideClose;
    public String nativeAdCodeId;
    public boolean useLightProgressBarStyle;

    /**
     * Returns one shared zero-length array, created under double-checked locking on
     * InternalNano.LAZY_INIT_LOCK.
     */
    public static UniAdsProto$DPDrawVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPDrawVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPDrawVideoParams() {
        clear();
    }

    public UniAdsProto$DPDrawVideoParams clear() {
        this.adCodeId = "";
        this.nativeAdCodeId = "";
        this.hideClose = false;
        // Defaults to true, unlike the other flag, so a message that omits field 4 reads back as
        // true.
        this.useLightProgressBarStyle = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$DPDrawVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10 and 18 are length-delimited fields 1 and 2. Tags 24 and 32 are varint
                // fields 3 and 4, worked out as (3 << 3) | 0 and (4 << 3) | 0.
                if (tag == 10) {
                    this.adCodeId = input.readString();
                } else if (tag == 18) {
                    this.nativeAdCodeId = input.readString();
                } else if (tag == 24) {
                    this.hideClose = input.readBool();
                } else if (tag == 32) {
                    this.useLightProgressBarStyle = input.readBool();
                } else if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Strings are written even when empty, so each one always costs its tag and length bytes.
        output.writeString(1, this.adCodeId);
        output.writeString(2, this.nativeAdCodeId);
        boolean z = this.hideClose;
        if (z) {
            output.writeBool(3, z);
        }
        boolean z2 = this.useLightProgressBarStyle;
        // Written only when false, the value that differs from the true default. Readers already
        // start from true, so omitting true loses nothing.
        if (!z2) {
            output.writeBool(4, z2);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // The conditions here must match writeTo exactly, so that the size prefixes of enclosing
        // messages stay correct.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.adCodeId) + CodedOutputByteBufferNano.computeStringSize(2, this.nativeAdCodeId);
        boolean z = this.hideClose;
        if (z) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, z);
        }
        boolean z2 = this.useLightProgressBarStyle;
        return !z2 ? size + CodedOutputByteBufferNano.computeBoolSize(4, z2) : size;
    }

    /**
     * Throws InvalidProtocolBufferNanoException for malformed bytes.
     */
    public static UniAdsProto$DPDrawVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPDrawVideoParams(), data);
    }

    public static UniAdsProto$DPDrawVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$DPDrawVideoParams().mergeFrom(input);
    }
}
