/*
 * Single boolean option for a splash ad request, supportZoomOut as field 1, with protobuf nano
 * encoding and Parcel support through CREATOR. The flag is written only when true, so false and
 * absent read back the same way. The size computation uses the same condition as writeTo.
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

public final class UniAdsProto$GDTSplashParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$GDTSplashParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$GDTSplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTSplashParams.class);
    /**
     * Defaults to false in clear(); only true values reach the wire.
     */
    public boolean supportZoomOut;

    public UniAdsProto$GDTSplashParams() {
        clear();
    }

    public static UniAdsProto$GDTSplashParams[] emptyArray() {
        // Double-checked lazy init: the volatile field avoids locking once the shared empty array
        // exists.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTSplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$GDTSplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTSplashParams(), data);
    }

    public UniAdsProto$GDTSplashParams clear() {
        this.supportZoomOut = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean supportZoomOut = this.supportZoomOut;
        // True adds 2 bytes (tag 8 and value 1); false adds nothing beyond the base-class size.
        return supportZoomOut ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, supportZoomOut) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean supportZoomOut = this.supportZoomOut;
        if (supportZoomOut) {
            output.writeBool(1, supportZoomOut);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$GDTSplashParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$GDTSplashParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$GDTSplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; every other field is skipped, and skipField returning
            // false on an end-group tag ends the message.
            if (tag != 8) {
                if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                // A repeated field 1 overwrites earlier values, so the last one read wins.
                this.supportZoomOut = input.readBool();
            }
        }
    }
}
