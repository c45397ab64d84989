/*
 * Describes one ad placement: a provider code, a placement id string, priority, timeout, ecpm and
 * a load mode. The first four fields are always written, even at their defaults. ecpm is written
 * only when non-zero, and loadMode only when it differs from 100, its clear() default.
 * computeSerializedSize and writeTo apply identical rules in the same field order. mergeFrom fills
 * fields by tag and accepts a provider value only if it is between 0 and 7.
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

public final class UniAdsProto$BaseAdsPlacement extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaseAdsPlacement[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaseAdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaseAdsPlacement.class);
    public int ecpm;
    public int loadMode;
    public String placementId;
    public int priority;
    /**
     * Restricted to 0 through 7 only when set by mergeFrom; direct assignment is not checked.
     */
    public int provider;
    public int timeOutMS;

    public UniAdsProto$BaseAdsPlacement() {
        clear();
    }

    public static UniAdsProto$BaseAdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaseAdsPlacement[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaseAdsPlacement parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaseAdsPlacement(), byteArray);
    }

    public static UniAdsProto$BaseAdsPlacement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaseAdsPlacement().mergeFrom(input);
    }

    public UniAdsProto$BaseAdsPlacement clear() {
        this.provider = 0;
        this.placementId = "";
        this.priority = 0;
        this.timeOutMS = 0;
        this.ecpm = 0;
        // The default is 100 rather than 0, which is why both write paths compare loadMode against
        // 100.
        this.loadMode = 100;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example with all defaults: provider, priority and timeOutMS each take one tag byte and
        // one varint byte, and the empty placementId takes a tag byte and a zero length byte. That
        // gives 8 bytes, and ecpm and loadMode add nothing.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.provider) + CodedOutputByteBufferNano.computeStringSize(2, this.placementId) + CodedOutputByteBufferNano.computeInt32Size(3, this.priority) + CodedOutputByteBufferNano.computeInt32Size(4, this.timeOutMS);
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
        }
        int loadMode = this.loadMode;
        return loadMode != 100 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, loadMode) : computeSerializedSize;
    }

    @Override
    public UniAdsProto$BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags follow field << 3 | wire type. 8 is field 1 as a varint, 18 is field 2
            // length-delimited, and 24, 32, 40 and 48 are fields 3 to 6 as varints.
            if (tag == 8) {
                int providerValue = input.readInt32();
                // An out-of-range provider number is dropped and the previous provider is kept, so
                // parsing into a fresh object leaves 0.
                if (providerValue == 0 || providerValue == 1 || providerValue == 2 || providerValue == 3 || providerValue == 4 || providerValue == 5 || providerValue == 6 || providerValue == 7) {
                    this.provider = providerValue;
                }
            } else if (tag == 18) {
                this.placementId = input.readString();
            } else if (tag == 24) {
                this.priority = input.readInt32();
            } else if (tag == 32) {
                this.timeOutMS = input.readInt32();
            } else if (tag == 40) {
                // A negative ecpm or timeout is kept as read; when written back, any negative
                // int32 costs a ten-byte varint.
                this.ecpm = input.readInt32();
            } else if (tag == 48) {
                this.loadMode = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.provider);
        codedOutputByteBufferNano.writeString(2, this.placementId);
        codedOutputByteBufferNano.writeInt32(3, this.priority);
        codedOutputByteBufferNano.writeInt32(4, this.timeOutMS);
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            codedOutputByteBufferNano.writeInt32(5, ecpm);
        }
        int loadMode = this.loadMode;
        if (loadMode != 100) {
            codedOutputByteBufferNano.writeInt32(6, loadMode);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
