/*
 * Carries one boolean option, downloadPrompt, as protobuf field 1, and the default false is never
 * written. computeSerializedSize and writeTo must test the same condition, because the library
 * sizes the output from the first and then writes with the second. mergeFrom reads the field back
 * and skips anything else.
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

public final class UniAdsProto$BaiduSplashParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaiduSplashParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduSplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduSplashParams.class);
    /**
     * Defaults to false via clear(). Because false is left off the wire, an absent field and an
     * explicit false parse to the same value.
     */
    public boolean downloadPrompt;

    public UniAdsProto$BaiduSplashParams() {
        clear();
    }

    public static UniAdsProto$BaiduSplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduSplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduSplashParams parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduSplashParams(), byteArray);
    }

    public static UniAdsProto$BaiduSplashParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaiduSplashParams().mergeFrom(input);
    }

    public UniAdsProto$BaiduSplashParams clear() {
        this.downloadPrompt = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Example: when true, the field costs one tag byte plus one value byte, so the size grows
        // by 2; when false, nothing is added.
        boolean downloadPrompt = this.downloadPrompt;
        return downloadPrompt ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, downloadPrompt) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$BaiduSplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A later occurrence of the field
            // overwrites an earlier one.
            if (tag == 8) {
                this.downloadPrompt = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Uses the same true-only test as computeSerializedSize, so the bytes written match the
        // precomputed size.
        boolean downloadPrompt = this.downloadPrompt;
        if (downloadPrompt) {
            codedOutputByteBufferNano.writeBool(1, downloadPrompt);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
