/*
 * Holds one protobuf nano message with a single int32 field, orientation, as field number 1;
 * CREATOR lets it travel through Android Parcels. clear resets the field to 0 and marks the cached
 * size as unknown, and the constructor relies on it for its starting state. computeSerializedSize
 * and writeTo both leave the field out while it is 0, so a default message adds no bytes of its
 * own. mergeFrom reads tags until the input ends and keeps only the values 0 and 1.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$TTOrientationParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$TTOrientationParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTOrientationParams.class);
    private static volatile UniAdsProto$TTOrientationParams[] _emptyArray;
    public int orientation;

    /**
     * Shared zero-length array, created once under the library's lazy-init lock, with
     * double-checked locking on the volatile field.
     */
    public static UniAdsProto$TTOrientationParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TTOrientationParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$TTOrientationParams() {
        clear();
    }

    public UniAdsProto$TTOrientationParams clear() {
        this.orientation = 0;
        // A cachedSize of -1 tells the base class that the serialized size must be computed again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int orientationValue = this.orientation;
        // Example: orientation 1 costs 2 bytes, one byte of tag and one byte of varint value.
        return orientationValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, orientationValue) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int orientationValue = this.orientation;
        if (orientationValue != 0) {
            output.writeInt32(1, orientationValue);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$TTOrientationParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // next field tag, 0 once the input is exhausted
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other tag is skipped, and a
            // false from skipField, as for an end-group tag, ends the parse.
            if (tag != 8) {
                if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                int value = input.readInt32();
                // Any other value, such as 2, is read and then dropped, so the earlier orientation
                // stays in place.
                if (value == 0 || value == 1) {
                    this.orientation = value;
                }
            }
        }
    }

    public static UniAdsProto$TTOrientationParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // A fresh instance is used, so a field absent from the data keeps the 0 that clear set.
        return MessageNano.mergeFrom(new UniAdsProto$TTOrientationParams(), data);
    }

    public static UniAdsProto$TTOrientationParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TTOrientationParams().mergeFrom(input);
    }
}
