/*
 * Bundles content-ad settings: a returnImmediately flag as field 1 and three optional nested
 * parameter messages as fields 2 to 4. The flag is always written, even when false, while each
 * nested message is written only when its reference is non-null. mergeFrom dispatches on the tag
 * and creates a nested object the first time its field appears. computeSerializedSize and writeTo
 * must keep the same fields, conditions and order, so the precomputed size matches the bytes
 * written.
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

public final class UniAdsProto$ContentExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$ContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$ContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$ContentExpressParams.class);
    public UniAdsProto$BaiduContentParams baiduContentParams;
    public UniAdsProto$DPContentExpressParams dpContentParams;
    public UniAdsProto$KSContentExpressParams ksContentParams;
    /**
     * Because this boolean is serialized unconditionally, a false value still costs two bytes on
     * the wire.
     */
    public boolean returnImmediately;

    public UniAdsProto$ContentExpressParams() {
        clear();
    }

    public static UniAdsProto$ContentExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$ContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$ContentExpressParams parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$ContentExpressParams(), byteArray);
    }

    public static UniAdsProto$ContentExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$ContentExpressParams().mergeFrom(input);
    }

    public UniAdsProto$ContentExpressParams clear() {
        this.returnImmediately = false;
        // All three nested references start null, meaning absent, so callers must null-check
        // before reading them.
        this.baiduContentParams = null;
        this.dpContentParams = null;
        this.ksContentParams = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: with returnImmediately false and no nested messages, the total is the base size
        // plus 2 bytes, one for the tag and one for the value.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.returnImmediately);
        UniAdsProto$BaiduContentParams baiduContentParams = this.baiduContentParams;
        if (baiduContentParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, baiduContentParams);
        }
        UniAdsProto$DPContentExpressParams dpContentParams = this.dpContentParams;
        if (dpContentParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, dpContentParams);
        }
        UniAdsProto$KSContentExpressParams ksContentParams = this.ksContentParams;
        return ksContentParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, ksContentParams) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; 18, 26 and 34 are fields 2, 3 and 4 as
            // length-delimited messages (field << 3 | 2).
            if (tag == 8) {
                this.returnImmediately = input.readBool();
            } else if (tag == 18) {
                // Reusing an existing instance merges a repeated occurrence into it instead of
                // discarding earlier data. To start over, call clear() on this object first.
                if (this.baiduContentParams == null) {
                    this.baiduContentParams = new UniAdsProto$BaiduContentParams();
                }
                input.readMessage(this.baiduContentParams);
            } else if (tag == 26) {
                if (this.dpContentParams == null) {
                    this.dpContentParams = new UniAdsProto$DPContentExpressParams();
                }
                input.readMessage(this.dpContentParams);
            } else if (tag == 34) {
                if (this.ksContentParams == null) {
                    this.ksContentParams = new UniAdsProto$KSContentExpressParams();
                }
                input.readMessage(this.ksContentParams);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields go out in ascending field-number order, and each nested message is prefixed by
        // its tag and length.
        codedOutputByteBufferNano.writeBool(1, this.returnImmediately);
        UniAdsProto$BaiduContentParams baiduContentParams = this.baiduContentParams;
        if (baiduContentParams != null) {
            codedOutputByteBufferNano.writeMessage(2, baiduContentParams);
        }
        UniAdsProto$DPContentExpressParams dpContentParams = this.dpContentParams;
        if (dpContentParams != null) {
            codedOutputByteBufferNano.writeMessage(3, dpContentParams);
        }
        UniAdsProto$KSContentExpressParams ksContentParams = this.ksContentParams;
        if (ksContentParams != null) {
            codedOutputByteBufferNano.writeMessage(4, ksContentParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
