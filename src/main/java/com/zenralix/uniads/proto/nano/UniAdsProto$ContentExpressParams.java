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
 * returnImmediately is always present in the output; the three nested params are optional and null
 * when absent.
 */
public final class UniAdsProto$ContentExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$ContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$ContentExpressParams> CREATOR = new a_2<>(UniAdsProto$ContentExpressParams.class);
    public UniAdsProto$BaiduContentParams baiduContentParams;
    public UniAdsProto$DPContentExpressParams dpContentParams;
    public UniAdsProto$KSContentExpressParams ksContentParams;
    /**
     * Unlike the nested params, this flag is written even when false, so field 1 always appears in
     * the output.
     */
    public boolean returnImmediately;

    public UniAdsProto$ContentExpressParams() {
        clear();
    }

    public static UniAdsProto$ContentExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$ContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$ContentExpressParams parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new UniAdsProto$ContentExpressParams(), byteArray);
    }

    public static UniAdsProto$ContentExpressParams parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new UniAdsProto$ContentExpressParams().mergeFrom(input);
    }

    public UniAdsProto$ContentExpressParams clear() {
        this.returnImmediately = false;
        this.baiduContentParams = null;
        this.dpContentParams = null;
        this.ksContentParams = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Field 1 is counted unconditionally; fields 2 to 4 only when non-null. These conditions must
     * mirror writeTo so the size matches the bytes written.
     */
    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.a(1, this.returnImmediately);
        UniAdsProto$BaiduContentParams baiduContentParams = this.baiduContentParams;
        if (baiduContentParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, baiduContentParams);
        }
        UniAdsProto$DPContentExpressParams dpContentParams = this.dpContentParams;
        if (dpContentParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, dpContentParams);
        }
        UniAdsProto$KSContentExpressParams ksContentParams = this.ksContentParams;
        return ksContentParams != null ? computeSerializedSize + CodedOutputByteBufferNano.f(4, ksContentParams) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$ContentExpressParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
        while (true) {
            int tag = input.o();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint. Tags 18, 26 and 34 are fields 2, 3 and 4,
            // length-delimited; for example, 3 << 3 | 2 = 26.
            if (tag == 8) {
                this.returnImmediately = input.e();
            } else if (tag == 18) {
                // A nested object is created only when null, so repeated occurrences of a field
                // merge into the same object instead of replacing it.
                if (this.baiduContentParams == null) {
                    this.baiduContentParams = new UniAdsProto$BaiduContentParams();
                }
                input.h(this.baiduContentParams);
            } else if (tag == 26) {
                if (this.dpContentParams == null) {
                    this.dpContentParams = new UniAdsProto$DPContentExpressParams();
                }
                input.h(this.dpContentParams);
            } else if (tag == 34) {
                if (this.ksContentParams == null) {
                    this.ksContentParams = new UniAdsProto$KSContentExpressParams();
                }
                input.h(this.ksContentParams);
            } else if (!input.r(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in number order 1 to 4, then whatever the base class adds.
        codedOutputByteBufferNano.m(1, this.returnImmediately);
        UniAdsProto$BaiduContentParams baiduContentParams = this.baiduContentParams;
        if (baiduContentParams != null) {
            codedOutputByteBufferNano.q(2, baiduContentParams);
        }
        UniAdsProto$DPContentExpressParams dpContentParams = this.dpContentParams;
        if (dpContentParams != null) {
            codedOutputByteBufferNano.q(3, dpContentParams);
        }
        UniAdsProto$KSContentExpressParams ksContentParams = this.ksContentParams;
        if (ksContentParams != null) {
            codedOutputByteBufferNano.q(4, ksContentParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
