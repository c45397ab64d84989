/*
 * Holds two int fields, type and ttlSecond, and converts them to and from the protobuf nano wire
 * format. Its CREATOR lets instances also travel through an Android Parcel. computeSerializedSize
 * and writeTo emit field 1 (type) and field 2 (ttlSecond) as int32 varints even when they are
 * zero, and mergeFrom reads them back by tag. The static parseFrom methods build a fresh, cleared
 * instance and merge the input into it. Calling mergeFrom on an existing instance overwrites only
 * the fields that appear in the input.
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

public final class UniAdsProto$AdsCacheParams
    extends ParcelableMessageNano {

    private static volatile UniAdsProto$AdsCacheParams[] _emptyArray;
    public int type;
    public int ttlSecond;

    /**
     * Double-checked lazy init under the shared lock InternalNano.LAZY_INIT_LOCK. The field is volatile so other threads
     * see the finished array. Callers get one shared zero-length array.
     */
    public static UniAdsProto$AdsCacheParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsCacheParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$AdsCacheParams() {
        clear();
    }

    /**
     * Resets both fields to 0 and cachedSize to -1, the nano marker for a size not yet computed,
     * so a later getCachedSize recomputes instead of reusing a stale value; returns this so calls
     * can chain.
     */
    public UniAdsProto$AdsCacheParams clear() {
        type = 0;
        ttlSecond = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        size += CodedOutputByteBufferNano.computeInt32Size(2, ttlSecond);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeInt32(1, type);
        output.writeInt32(2, ttlSecond);
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$AdsCacheParams mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type: 8 is field 1
            // as a varint, 16 is field 2 as a varint, and 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.readInt32();
                    // Unknown enum values are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            type = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 16: {
                    // ttlSecond is stored as read with no range check, so negative values pass
                    // through unchanged.
                    ttlSecond = input.readInt32();
                    break;
                }
                default: {
                    // Unrecognised tags are skipped; skipField returns false on an end-group tag,
                    // which ends parsing of this message.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static UniAdsProto$AdsCacheParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsCacheParams(),
                        data);
    }

    public static UniAdsProto$AdsCacheParams parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsCacheParams()
                .mergeFrom(input);
    }

    /**
     * Lets Android rebuild instances from a Parcel; the creator is handed the class so it can
     * construct and fill new instances.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsCacheParams> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$AdsCacheParams>(
            UniAdsProto$AdsCacheParams.class);
}
