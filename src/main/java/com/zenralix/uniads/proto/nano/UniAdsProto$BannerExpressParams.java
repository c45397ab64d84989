/*
 * Groups two optional nested messages: a banner-slide setting as field 1 and an aspect-ratio
 * setting as field 2, each present only when non-null. mergeFrom creates a nested object the first
 * time its field appears and has the nested class parse into it. computeSerializedSize and writeTo
 * walk the same two fields, in the same order and with the same null checks, so the written bytes
 * match the computed size. clear() resets both references to null, which is also the state every
 * new instance starts in.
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

public final class UniAdsProto$BannerExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BannerExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BannerExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BannerExpressParams.class);
    /**
     * Null means field 1 is absent and nothing is written for it; readers must null-check before
     * use.
     */
    public UniAdsProto$BannerSlideParams bannerSlideParams;
    public UniAdsProto$TTAspectRatio ttAspectRatio;

    public UniAdsProto$BannerExpressParams() {
        clear();
    }

    public static UniAdsProto$BannerExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BannerExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BannerExpressParams parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BannerExpressParams(), byteArray);
    }

    public static UniAdsProto$BannerExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BannerExpressParams().mergeFrom(input);
    }

    public UniAdsProto$BannerExpressParams clear() {
        this.bannerSlideParams = null;
        this.ttAspectRatio = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$BannerSlideParams bannerSlideParams = this.bannerSlideParams;
        if (bannerSlideParams != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, bannerSlideParams);
        }
        UniAdsProto$TTAspectRatio ttAspectRatio = this.ttAspectRatio;
        return ttAspectRatio != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, ttAspectRatio) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$BannerExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); tag 18 below is
            // field 2 (2 << 3 | 2).
            if (tag == 10) {
                // An existing instance is reused rather than replaced, so repeated occurrences of
                // the field merge into one object, as protobuf merging of embedded messages
                // requires.
                if (this.bannerSlideParams == null) {
                    this.bannerSlideParams = new UniAdsProto$BannerSlideParams();
                }
                input.readMessage(this.bannerSlideParams);
            } else if (tag == 18) {
                if (this.ttAspectRatio == null) {
                    this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                }
                input.readMessage(this.ttAspectRatio);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        UniAdsProto$BannerSlideParams bannerSlideParams = this.bannerSlideParams;
        if (bannerSlideParams != null) {
            codedOutputByteBufferNano.writeMessage(1, bannerSlideParams);
        }
        UniAdsProto$TTAspectRatio ttAspectRatio = this.ttAspectRatio;
        if (ttAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(2, ttAspectRatio);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
