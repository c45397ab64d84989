package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * Code ids for the grid widget; all three strings are always serialized, including when empty.
 */
public final class UniAdsProto$DPGridWidgetParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DPGridWidgetParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPGridWidgetParams> CREATOR = new a_2<UniAdsProto$DPGridWidgetParams>(UniAdsProto$DPGridWidgetParams.class);
    public String drawAdCodeId;
    public String drawNativeAdCodeId;
    public String gridAdCodeId;

    public static UniAdsProto$DPGridWidgetParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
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
     * Empty strings are the defaults, so a field missing from the input parses as "".
     */
    public UniAdsProto$DPGridWidgetParams clear() {
        this.gridAdCodeId = "";
        this.drawAdCodeId = "";
        this.drawNativeAdCodeId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$DPGridWidgetParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
        while (true) {
            int tag = input.o();
            if (tag != 0) {
                if (tag == 10) {
                    this.gridAdCodeId = input.n();
                } else if (tag == 18) {
                    this.drawAdCodeId = input.n();
                } else if (tag == 26) {
                    this.drawNativeAdCodeId = input.n();
                } else if (!input.r(tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // No default check is made, so each of the three fields costs at least its tag and a zero
        // length even when empty.
        output.v(1, this.gridAdCodeId);
        output.v(2, this.drawAdCodeId);
        output.v(3, this.drawNativeAdCodeId);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Sums the same three fields writeTo emits so the cached size matches the bytes written.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.h(1, this.gridAdCodeId) + CodedOutputByteBufferNano.h(2, this.drawAdCodeId) + CodedOutputByteBufferNano.h(3, this.drawNativeAdCodeId);
    }

    public static UniAdsProto$DPGridWidgetParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new UniAdsProto$DPGridWidgetParams(), data);
    }

    public static UniAdsProto$DPGridWidgetParams parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new UniAdsProto$DPGridWidgetParams().mergeFrom(input);
    }
}
