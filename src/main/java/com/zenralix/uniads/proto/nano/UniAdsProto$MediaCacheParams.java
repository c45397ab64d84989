/*
 * Holds one media caching switch, forceMediaCached, defaulting to true, as a protobuf nano message
 * that Android can also pass in a Parcel. Field 1 is emitted only when the switch is false, so
 * true is carried by absence. Parsing reads it back from tag 8, and the size and write methods
 * share the same condition so their byte counts agree.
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

public final class UniAdsProto$MediaCacheParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$MediaCacheParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$MediaCacheParams> CREATOR;
    /**
     * True unless a parsed field 1 or a caller sets it false.
     */
    public boolean forceMediaCached;
    
    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$MediaCacheParams.class);
    }
    
    public UniAdsProto$MediaCacheParams() {
        this.clear();
    }
    
    public static UniAdsProto$MediaCacheParams[] emptyArray() {
        if (UniAdsProto$MediaCacheParams._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UniAdsProto$MediaCacheParams._emptyArray == null) {
                    UniAdsProto$MediaCacheParams._emptyArray = new UniAdsProto$MediaCacheParams[0];
                }
            }
        }
        return UniAdsProto$MediaCacheParams._emptyArray;
    }
    
    public static UniAdsProto$MediaCacheParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        // Malformed input throws InvalidProtocolBufferNanoException; an empty array gives the
        // default, true.
        return MessageNano.mergeFrom(new UniAdsProto$MediaCacheParams(), array);
    }
    
    public static UniAdsProto$MediaCacheParams parseFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        return new UniAdsProto$MediaCacheParams().mergeFrom(codedInputReader);
    }
    
    public UniAdsProto$MediaCacheParams clear() {
        // The default is true; after clear, an encoding without field 1 leaves it true.
        this.forceMediaCached = true;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        // Worked size: when false, tag 8 (1 byte) plus value 0 (1 byte) adds 2; when true, nothing
        // is added.
        if (!this.forceMediaCached) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, this.forceMediaCached);
        }
        return n;
    }
    
    @Override
    public UniAdsProto$MediaCacheParams mergeFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        while (true) {
            final int o = codedInputReader.readTag();
            if (o == 0) {
                break;
            }
            if (o != 8) {
                // Unknown fields are not kept, and parsing stops early if skipField returns false.
                if (codedInputReader.skipField(o)) {
                    continue;
                }
                break;
            }
            else {
                this.forceMediaCached = codedInputReader.readBool();
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Must stay in step with computeSerializedSize, which applies the same false-only test.
        if (!this.forceMediaCached) {
            codedOutputByteBufferNano.writeBool(1, this.forceMediaCached);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
