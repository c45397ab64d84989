/*
 * Holds a single provider setting, a notification flag defaulting to true, as a parcelable
 * protobuf nano message with one boolean in field 1. Because the default is true, the flag is
 * serialized only when false, so an encoding without field 1 decodes to true.
 * computeSerializedSize and writeTo use the same test, so the computed size matches the written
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

public final class UniAdsProto$KSProviderParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$KSProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSProviderParams> CREATOR;
    public boolean showNotification;
    
    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSProviderParams.class);
    }
    
    public UniAdsProto$KSProviderParams() {
        this.clear();
    }
    
    /**
     * Double-checked lazy creation under the library's shared lock; the volatile field makes the
     * array visible to other threads once set.
     */
    public static UniAdsProto$KSProviderParams[] emptyArray() {
        if (UniAdsProto$KSProviderParams._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UniAdsProto$KSProviderParams._emptyArray == null) {
                    UniAdsProto$KSProviderParams._emptyArray = new UniAdsProto$KSProviderParams[0];
                }
            }
        }
        return UniAdsProto$KSProviderParams._emptyArray;
    }
    
    public static UniAdsProto$KSProviderParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$KSProviderParams(), array);
    }
    
    public static UniAdsProto$KSProviderParams parseFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        return new UniAdsProto$KSProviderParams().mergeFrom(codedInputReader);
    }
    
    public UniAdsProto$KSProviderParams clear() {
        // Resetting to true, not false, matters: clearing and then merging an empty buffer yields
        // true.
        this.showNotification = true;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        // Only false is counted: tag 8 plus one value byte adds 2, while true adds nothing.
        if (!this.showNotification) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, this.showNotification);
        }
        return n;
    }
    
    @Override
    public UniAdsProto$KSProviderParams mergeFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        while (true) {
            final int o = codedInputReader.readTag();
            if (o == 0) {
                break;
            }
            // Tag 8 is field 1 as a varint; any other field is skipped, and a false skipField
            // result stops parsing.
            if (o != 8) {
                if (codedInputReader.skipField(o)) {
                    continue;
                }
                break;
            }
            else {
                this.showNotification = codedInputReader.readBool();
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.showNotification) {
            codedOutputByteBufferNano.writeBool(1, this.showNotification);
        }
        // Runs after the known field, so superclass output comes last.
        super.writeTo(codedOutputByteBufferNano);
    }
}
