/*
 * Holds interstitial express ad settings as a protobuf nano message that can also travel through
 * an Android Parcel: five optional nested messages and one boolean, in fields 1 to 6. The
 * constructor runs clear to set defaults, and parseFrom and mergeFrom fill fields from wire bytes.
 * computeSerializedSize must count exactly the bytes writeTo emits, field by field and in the same
 * order, because the nano runtime sizes the output from it. Nested messages are created only when
 * their tag is read and stay null otherwise, so callers must null-check them.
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

public final class UniAdsProto$InterstitialExpressParams extends ParcelableMessageNano
{
    /**
     * Shared zero-length array, created on first use by emptyArray; volatile so the double-checked
     * lock below publishes it to other threads.
     */
    private static volatile UniAdsProto$InterstitialExpressParams[] _emptyArray;
    /**
     * Creator Android uses to rebuild instances from a Parcel; set once in the static block.
     */
    public static final Parcelable.Creator<UniAdsProto$InterstitialExpressParams> CREATOR;
    public UniAdsProto$GDTVideoOption gdtVideoOption;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TTAspectRatio ttAspectRatio;
    public UniAdsProto$TTExpressParams ttExpressParams;
    /**
     * Unlike the nested fields, this flag is always serialized, even when false.
     */
    public boolean ttInterstitialV2;
    public UniAdsProto$TTOrientationParams ttOrientationParams;
    
    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$InterstitialExpressParams.class);
    }
    
    public UniAdsProto$InterstitialExpressParams() {
        this.clear();
    }
    
    /**
     * Double-checked locking on the library's shared lock stores at most one array, and later
     * calls skip the lock entirely.
     */
    public static UniAdsProto$InterstitialExpressParams[] emptyArray() {
        if (UniAdsProto$InterstitialExpressParams._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UniAdsProto$InterstitialExpressParams._emptyArray == null) {
                    UniAdsProto$InterstitialExpressParams._emptyArray = new UniAdsProto$InterstitialExpressParams[0];
                }
            }
        }
        return UniAdsProto$InterstitialExpressParams._emptyArray;
    }
    
    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes; an empty array yields a
     * message with all defaults.
     */
    public static UniAdsProto$InterstitialExpressParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$InterstitialExpressParams(), array);
    }
    
    public static UniAdsProto$InterstitialExpressParams parseFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        return new UniAdsProto$InterstitialExpressParams().mergeFrom(codedInputReader);
    }
    
    public UniAdsProto$InterstitialExpressParams clear() {
        this.mediaCacheParams = null;
        this.gdtVideoOption = null;
        this.ttAspectRatio = null;
        this.ttInterstitialV2 = false;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it after
        // this reset.
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int computeSerializedSize;
        final int n = computeSerializedSize = super.computeSerializedSize();
        if (this.mediaCacheParams != null) {
            computeSerializedSize = n + CodedOutputByteBufferNano.computeMessageSize(1, this.mediaCacheParams);
        }
        int computeSerializedSize2 = computeSerializedSize;
        if (this.gdtVideoOption != null) {
            computeSerializedSize2 = computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, this.gdtVideoOption);
        }
        int computeSerializedSize3 = computeSerializedSize2;
        if (this.ttAspectRatio != null) {
            computeSerializedSize3 = computeSerializedSize2 + CodedOutputByteBufferNano.computeMessageSize(3, this.ttAspectRatio);
        }
        // Always counted, to match writeTo: field 4 as a varint has a one-byte tag plus one value
        // byte, adding 2.
        int n2 = CodedOutputByteBufferNano.computeBoolSize(4, this.ttInterstitialV2) + computeSerializedSize3;
        if (this.ttOrientationParams != null) {
            n2 += CodedOutputByteBufferNano.computeMessageSize(5, this.ttOrientationParams);
        }
        computeSerializedSize = n2;
        if (this.ttExpressParams != null) {
            computeSerializedSize = n2 + CodedOutputByteBufferNano.computeMessageSize(6, this.ttExpressParams);
        }
        return computeSerializedSize;
    }
    
    @Override
    public UniAdsProto$InterstitialExpressParams mergeFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits, OR the wire type: 10 is field
            // 1 with length-delimited type 2, and 32 is field 4 as a varint. A tag of 0 means the
            // input is exhausted.
            int i = codedInputReader.readTag();
            if (i == 0) {
                return this;
            }
            if (i == 10) {
                // Reusing an existing instance means a repeated field 1 merges into the earlier
                // one rather than replacing it.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                codedInputReader.readMessage(this.mediaCacheParams);
            }
            else if (i == 18) {
                if (this.gdtVideoOption == null) {
                    this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
                }
                codedInputReader.readMessage(this.gdtVideoOption);
            }
            else if (i == 26) {
                if (this.ttAspectRatio == null) {
                    this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                }
                codedInputReader.readMessage(this.ttAspectRatio);
            }
            else if (i == 32) {
                this.ttInterstitialV2 = codedInputReader.readBool();
            }
            else if (i == 42) {
                if (this.ttOrientationParams == null) {
                    this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                }
                codedInputReader.readMessage(this.ttOrientationParams);
            }
            else {
                if (i != 50) {
                    // Unknown fields are skipped and not kept, so they are lost on
                    // re-serialization. A false return, as on an end-group tag, ends parsing with
                    // whatever has been read so far.
                    if (!codedInputReader.skipField(i)) {
                        return this;
                    }
                    continue;
                }
                else {
                    if (this.ttExpressParams == null) {
                        this.ttExpressParams = new UniAdsProto$TTExpressParams();
                    }
                    codedInputReader.readMessage(this.ttExpressParams);
                }
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.mediaCacheParams != null) {
            codedOutputByteBufferNano.writeMessage(1, this.mediaCacheParams);
        }
        if (this.gdtVideoOption != null) {
            codedOutputByteBufferNano.writeMessage(2, this.gdtVideoOption);
        }
        if (this.ttAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(3, this.ttAspectRatio);
        }
        codedOutputByteBufferNano.writeBool(4, this.ttInterstitialV2);
        if (this.ttOrientationParams != null) {
            codedOutputByteBufferNano.writeMessage(5, this.ttOrientationParams);
        }
        if (this.ttExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(6, this.ttExpressParams);
        }
        // Called last so any superclass output follows the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }
}
