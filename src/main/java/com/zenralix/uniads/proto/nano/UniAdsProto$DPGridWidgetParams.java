/*
 * Holds three ad code id strings and converts them to and from the protobuf nano wire format.
 * mergeFrom, writeTo and computeSerializedSize all use field numbers 1 to 3 in the same order, and
 * every string is written even when empty.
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

public final class UniAdsProto$DPGridWidgetParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DPGridWidgetParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPGridWidgetParams> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$DPGridWidgetParams>(UniAdsProto$DPGridWidgetParams.class);
    public String drawAdCodeId;
    public String drawNativeAdCodeId;
    public String gridAdCodeId;

    /**
     * Shared zero-length array built lazily. The volatile field and the second null check under
     * the lock mean only one instance is ever published.
     */
    public static UniAdsProto$DPGridWidgetParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPGridWidgetParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPGridWidgetParams() {
        clear();
    }

    /**
     * Resets every field to an empty string and marks the cached size stale with -1; the
     * constructor relies on this to set the defaults.
     */
    public UniAdsProto$DPGridWidgetParams clear() {
        this.gridAdCodeId = "";
        this.drawAdCodeId = "";
        this.drawNativeAdCodeId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$DPGridWidgetParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited),
                // e.g. 26 = (3 << 3) | 2. A field that repeats overwrites the earlier value, so
                // the last one wins.
                if (tag == 10) {
                    this.gridAdCodeId = input.readString();
                } else if (tag == 18) {
                    this.drawAdCodeId = input.readString();
                } else if (tag == 26) {
                    this.drawNativeAdCodeId = input.readString();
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
        output.writeString(1, this.gridAdCodeId);
        output.writeString(2, this.drawAdCodeId);
        output.writeString(3, this.drawNativeAdCodeId);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Sums exactly what writeTo emits, including the base class part, so the two must change
        // together.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.gridAdCodeId) + CodedOutputByteBufferNano.computeStringSize(2, this.drawAdCodeId) + CodedOutputByteBufferNano.computeStringSize(3, this.drawNativeAdCodeId);
    }

    public static UniAdsProto$DPGridWidgetParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPGridWidgetParams(), data);
    }

    /**
     * Reads until tag 0 or an end-group tag, then returns the new instance.
     */
    public static UniAdsProto$DPGridWidgetParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$DPGridWidgetParams().mergeFrom(input);
    }
}
