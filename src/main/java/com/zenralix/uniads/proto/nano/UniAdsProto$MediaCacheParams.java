package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.CodedInputReader;
import f.n.d.a.InternalLock;
import f.n.d.a.NanoMessages;
import f.n.d.a.j.NanoParcelableCreator;

import java.io.IOException;

/**
 * Nano message whose single flag forceMediaCached defaults to true.
 */
public final class UniAdsProto$MediaCacheParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$MediaCacheParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$MediaCacheParams> CREATOR;
    public boolean forceMediaCached;
    
    static {
        CREATOR = new NanoParcelableCreator<>(UniAdsProto$MediaCacheParams.class);
    }
    
    public UniAdsProto$MediaCacheParams() {
        this.clear();
    }
    
    public static UniAdsProto$MediaCacheParams[] emptyArray() {
        if (UniAdsProto$MediaCacheParams._emptyArray == null) {
            synchronized (InternalLock.lock) {
                if (UniAdsProto$MediaCacheParams._emptyArray == null) {
                    UniAdsProto$MediaCacheParams._emptyArray = new UniAdsProto$MediaCacheParams[0];
                }
            }
        }
        return UniAdsProto$MediaCacheParams._emptyArray;
    }
    
    public static UniAdsProto$MediaCacheParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return NanoMessages.mergeFrom(new UniAdsProto$MediaCacheParams(), array);
    }
    
    public static UniAdsProto$MediaCacheParams parseFrom(final CodedInputReader codedInputReader) throws IOException {
        return new UniAdsProto$MediaCacheParams().mergeFrom(codedInputReader);
    }
    
    /**
     * Default true means input without field 1 reads as true.
     */
    public UniAdsProto$MediaCacheParams clear() {
        this.forceMediaCached = true;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        // Only false is emitted, so this check must stay identical to the one in writeTo or the
        // cached size will be wrong.
        if (!this.forceMediaCached) {
            n = computeSerializedSize + CodedOutputByteBufferNano.a(1, this.forceMediaCached);
        }
        return n;
    }
    
    @Override
    public UniAdsProto$MediaCacheParams mergeFrom(final CodedInputReader codedInputReader) throws IOException {
        while (true) {
            // Tag 8 is field 1 as varint; 0 ends the loop, unknown tags are skipped.
            final int o = codedInputReader.o();
            if (o == 0) {
                break;
            }
            if (o != 8) {
                if (codedInputReader.r(o)) {
                    continue;
                }
                break;
            }
            else {
                this.forceMediaCached = codedInputReader.e();
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.forceMediaCached) {
            codedOutputByteBufferNano.m(1, this.forceMediaCached);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
