/*
 * Carries one int32 setting, intervalMS, as field 1, using -1 rather than 0 as the unset default.
 * clear() sets -1, and both computeSerializedSize and writeTo leave the field out while it is -1.
 * As a result, a value of 0 is written and survives a round trip, while -1 never appears on the
 * wire.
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

public final class UniAdsProto$BannerSlideParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BannerSlideParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BannerSlideParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BannerSlideParams.class);
    /**
     * -1 is the sentinel for "not set". Any other value, including 0 and other negatives, is
     * serialized.
     */
    public int intervalMS;

    public UniAdsProto$BannerSlideParams() {
        clear();
    }

    public static UniAdsProto$BannerSlideParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BannerSlideParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BannerSlideParams parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BannerSlideParams(), byteArray);
    }

    public static UniAdsProto$BannerSlideParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BannerSlideParams().mergeFrom(input);
    }

    public UniAdsProto$BannerSlideParams clear() {
        this.intervalMS = -1;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int intervalMS = this.intervalMS;
        // Example: intervalMS = 3000 needs a two-byte varint (3000 is below 16384) plus one tag
        // byte, so 3 bytes are added.
        return intervalMS != -1 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, intervalMS) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$BannerSlideParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // An explicit -1 in the input leaves the field looking unset, so it is not written
                // back out.
                this.intervalMS = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int intervalMS = this.intervalMS;
        // Must use the same -1 test as computeSerializedSize, or the bytes written would not match
        // the precomputed size.
        if (intervalMS != -1) {
            codedOutputByteBufferNano.writeInt32(1, intervalMS);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
