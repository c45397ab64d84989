/*
 * Two boolean options for a reward ad request, muted as field 1 and express as field 2, encoded in
 * protobuf nano format and parcelable through CREATOR. Each flag is written only when true, so a
 * default instance adds nothing of its own. computeSerializedSize and writeTo test the same
 * conditions, so the size matches the bytes written.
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

public final class UniAdsProto$GDTRewardParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$GDTRewardParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$GDTRewardParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTRewardParams.class);
    public boolean express;
    public boolean muted;

    public UniAdsProto$GDTRewardParams() {
        clear();
    }

    /**
     * Double-checked lazy creation of one shared zero-length array.
     */
    public static UniAdsProto$GDTRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$GDTRewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTRewardParams(), data);
    }

    public UniAdsProto$GDTRewardParams clear() {
        // Both flags default to false, the value that is left off the wire.
        this.muted = false;
        this.express = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean muted = this.muted;
        if (muted) {
            // A true flag costs 2 bytes: one tag byte (8 for field 1) and one value byte, so both
            // flags true gives 4.
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, muted);
        }
        boolean express = this.express;
        return express ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, express) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean muted = this.muted;
        if (muted) {
            output.writeBool(1, muted);
        }
        boolean express = this.express;
        if (express) {
            output.writeBool(2, express);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$GDTRewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$GDTRewardParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$GDTRewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints; if a field repeats, the later
            // occurrence wins.
            if (tag != 8) {
                if (tag != 16) {
                    // Any other field is skipped; skipField returning false on an end-group tag
                    // stops parsing.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                } else {
                    this.express = input.readBool();
                }
            } else {
                this.muted = input.readBool();
            }
        }
    }
}
