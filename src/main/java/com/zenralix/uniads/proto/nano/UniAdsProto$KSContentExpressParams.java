/*
 * Describes content express settings as a parcelable protobuf nano message: an int content type in
 * field 1 and an optional nested entry-settings message in field 2. Parsing accepts only content
 * types 0 through 3 and leaves the field untouched for any other value. Both fields are written
 * only when they differ from their defaults (0 and null), and computeSerializedSize applies the
 * same conditions as writeTo.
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

public final class UniAdsProto$KSContentExpressParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$KSContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSContentExpressParams> CREATOR;
    /**
     * Kept within 0..3 by mergeFrom; 0 is the default and is never written.
     */
    public int contentType;
    /**
     * Null until a caller sets it or tag 18 is read; mergeFrom creates it at that point.
     */
    public UniAdsProto$KSContentEntryParams entryParams;
    
    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSContentExpressParams.class);
    }
    
    public UniAdsProto$KSContentExpressParams() {
        this.clear();
    }
    
    public static UniAdsProto$KSContentExpressParams[] emptyArray() {
        if (UniAdsProto$KSContentExpressParams._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UniAdsProto$KSContentExpressParams._emptyArray == null) {
                    UniAdsProto$KSContentExpressParams._emptyArray = new UniAdsProto$KSContentExpressParams[0];
                }
            }
        }
        return UniAdsProto$KSContentExpressParams._emptyArray;
    }
    
    public static UniAdsProto$KSContentExpressParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KSContentExpressParams(), array);
    }
    
    public static UniAdsProto$KSContentExpressParams parseFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        return new UniAdsProto$KSContentExpressParams().mergeFrom(codedInputReader);
    }
    
    public UniAdsProto$KSContentExpressParams clear() {
        this.contentType = 0;
        this.entryParams = null;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        if (this.contentType != 0) {
            // Int32 size: a small type such as 2 costs 1 tag byte plus 1 value byte, 2 in total.
            n = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.contentType);
        }
        int n2 = n;
        if (this.entryParams != null) {
            n2 = n + CodedOutputByteBufferNano.computeMessageSize(2, this.entryParams);
        }
        return n2;
    }
    
    @Override
    public UniAdsProto$KSContentExpressParams mergeFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        while (true) {
            final int o = codedInputReader.readTag();
            if (o == 0) {
                break;
            }
            // Tag 8 is field 1 as a varint and 18 is field 2 length-delimited.
            if (o != 8) {
                if (o != 18) {
                    if (codedInputReader.skipField(o)) {
                        continue;
                    }
                    break;
                }
                else {
                    // An existing entryParams is reused, so repeated field 2 occurrences merge
                    // into one object.
                    if (this.entryParams == null) {
                        this.entryParams = new UniAdsProto$KSContentEntryParams();
                    }
                    codedInputReader.readMessage(this.entryParams);
                }
            }
            else {
                final int m = codedInputReader.readInt32();
                // Values outside 0..3 are dropped without error and the previous contentType
                // stays; reading 7 after 2 leaves 2.
                if (m != 0 && m != 1 && m != 2 && m != 3) {
                    continue;
                }
                this.contentType = m;
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Skipped at 0, so a parsed message without field 1 and one with an explicit 0 serialize
        // the same.
        if (this.contentType != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.contentType);
        }
        if (this.entryParams != null) {
            codedOutputByteBufferNano.writeMessage(2, this.entryParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
