/*
 * Holds four optional nested parameter messages for a full-screen video request and converts them
 * to and from the protobuf nano wire format, and through CREATOR to an Android Parcel. A null
 * field means the submessage is absent: computeSerializedSize and writeTo skip it, and mergeFrom
 * creates it the first time its tag appears. writeTo relies on the size computed under the same
 * null checks, so both methods must test the same fields.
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

public final class UniAdsProto$FullScreenVideoParams extends ParcelableMessageNano {
    /**
     * Lazily created shared zero-length array; volatile so the unlocked read in emptyArray sees a
     * fully built array.
     */
    private static volatile UniAdsProto$FullScreenVideoParams[] _emptyArray;
    /**
     * Used by the Android Parcel machinery to recreate instances of this class from parcels
     * written by the base class.
     */
    public static final Parcelable.Creator<UniAdsProto$FullScreenVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$FullScreenVideoParams.class);
    public UniAdsProto$GDTVideoOption gdtVideoOption;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TTExpressParams ttExpressParams;
    public UniAdsProto$TTOrientationParams ttOrientationParams;

    public UniAdsProto$FullScreenVideoParams() {
        // Starts from the cleared state: all four submessages null and no cached size.
        clear();
    }

    public static UniAdsProto$FullScreenVideoParams[] emptyArray() {
        // Double-checked locking on the library-wide lock: only the first caller allocates, and
        // later calls return the same array without locking.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$FullScreenVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$FullScreenVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of
        // this message.
        return MessageNano.mergeFrom(new UniAdsProto$FullScreenVideoParams(), data);
    }

    public UniAdsProto$FullScreenVideoParams clear() {
        this.mediaCacheParams = null;
        this.gdtVideoOption = null;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            // Each present submessage costs a tag, a length prefix and its body; one whose own
            // size is 0 still adds 2 bytes (tag 10 and length 0).
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        UniAdsProto$GDTVideoOption gdtVideoOption = this.gdtVideoOption;
        if (gdtVideoOption != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, gdtVideoOption);
        }
        UniAdsProto$TTOrientationParams ttOrientationParams = this.ttOrientationParams;
        if (ttOrientationParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, ttOrientationParams);
        }
        UniAdsProto$TTExpressParams ttExpressParams = this.ttExpressParams;
        return ttExpressParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, ttExpressParams) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        UniAdsProto$GDTVideoOption gdtVideoOption = this.gdtVideoOption;
        if (gdtVideoOption != null) {
            output.writeMessage(2, gdtVideoOption);
        }
        UniAdsProto$TTOrientationParams ttOrientationParams = this.ttOrientationParams;
        if (ttOrientationParams != null) {
            output.writeMessage(3, ttOrientationParams);
        }
        UniAdsProto$TTExpressParams ttExpressParams = this.ttExpressParams;
        if (ttExpressParams != null) {
            output.writeMessage(4, ttExpressParams);
        }
        // Fields go out in field-number order, before whatever the base class writes.
        super.writeTo(output);
    }

    public static UniAdsProto$FullScreenVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$FullScreenVideoParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$FullScreenVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted, so parsing ends normally.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus wire type 2, so 10, 18, 26 and 34 are the
            // length-delimited fields 1 to 4.
            if (tag == 10) {
                // An existing submessage is reused, so a field that appears twice is merged into
                // one object rather than replaced.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                input.readMessage(this.mediaCacheParams);
            } else if (tag == 18) {
                if (this.gdtVideoOption == null) {
                    this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
                }
                input.readMessage(this.gdtVideoOption);
            } else if (tag == 26) {
                if (this.ttOrientationParams == null) {
                    this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                }
                input.readMessage(this.ttOrientationParams);
            } else if (tag == 34) {
                if (this.ttExpressParams == null) {
                    this.ttExpressParams = new UniAdsProto$TTExpressParams();
                }
                input.readMessage(this.ttExpressParams);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }
}
