/*
 * Carries two content-entry settings as a protobuf nano message that can also be parcelled: an
 * int64 placement id in field 1 and a boolean in field 2 that defaults to true. Serialization
 * skips the boolean while it holds its default, so true is represented by absence and only false
 * goes on the wire. computeSerializedSize and writeTo apply the same test, so the size matches the
 * bytes.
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

public final class UniAdsProto$KSContentEntryParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$KSContentEntryParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSContentEntryParams> CREATOR;
    public boolean enableSlideAutoOpen;
    public long feedLandingPlacementId;
    
    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSContentEntryParams.class);
    }
    
    public UniAdsProto$KSContentEntryParams() {
        this.clear();
    }
    
    public static UniAdsProto$KSContentEntryParams[] emptyArray() {
        if (UniAdsProto$KSContentEntryParams._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UniAdsProto$KSContentEntryParams._emptyArray == null) {
                    UniAdsProto$KSContentEntryParams._emptyArray = new UniAdsProto$KSContentEntryParams[0];
                }
            }
        }
        return UniAdsProto$KSContentEntryParams._emptyArray;
    }
    
    public static UniAdsProto$KSContentEntryParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KSContentEntryParams(), array);
    }
    
    public static UniAdsProto$KSContentEntryParams parseFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        return new UniAdsProto$KSContentEntryParams().mergeFrom(codedInputReader);
    }
    
    public UniAdsProto$KSContentEntryParams clear() {
        this.feedLandingPlacementId = 0L;
        // The default is true, not false; mergeFrom only overwrites it when field 2 is present, so
        // messages lacking that field read back as true.
        this.enableSlideAutoOpen = true;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        // Always counted, even at 0: a zero id takes 2 bytes (one tag byte, one value byte), while
        // a negative id is sign-extended to a 10-byte varint, 11 bytes in all.
        final int n = CodedOutputByteBufferNano.computeInt64Size(1, this.feedLandingPlacementId) + computeSerializedSize;
        int n2 = n;
        // Only false differs from the default, so only false is counted, adding 2 bytes.
        if (!this.enableSlideAutoOpen) {
            n2 = n + CodedOutputByteBufferNano.computeBoolSize(2, this.enableSlideAutoOpen);
        }
        return n2;
    }
    
    @Override
    public UniAdsProto$KSContentEntryParams mergeFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        while (true) {
            final int o = codedInputReader.readTag();
            if (o == 0) {
                break;
            }
            // Tag 8 is field 1 as a varint and 16 is field 2 as a varint; anything else is
            // skipped.
            if (o != 8) {
                if (o != 16) {
                    if (codedInputReader.skipField(o)) {
                        continue;
                    }
                    break;
                }
                else {
                    this.enableSlideAutoOpen = codedInputReader.readBool();
                }
            }
            else {
                this.feedLandingPlacementId = codedInputReader.readInt64();
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Written unconditionally to match computeSerializedSize, even when the id is 0.
        codedOutputByteBufferNano.writeInt64(1, this.feedLandingPlacementId);
        if (!this.enableSlideAutoOpen) {
            codedOutputByteBufferNano.writeBool(2, this.enableSlideAutoOpen);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
