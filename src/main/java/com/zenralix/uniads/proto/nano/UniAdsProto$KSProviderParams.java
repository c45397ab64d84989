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
 * Nano message whose single flag showNotification defaults to true.
 */
public final class UniAdsProto$KSProviderParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$KSProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$KSProviderParams> CREATOR;
    public boolean showNotification;
    
    static {
        CREATOR = new NanoParcelableCreator<>(UniAdsProto$KSProviderParams.class);
    }
    
    public UniAdsProto$KSProviderParams() {
        this.clear();
    }
    
    public static UniAdsProto$KSProviderParams[] emptyArray() {
        if (UniAdsProto$KSProviderParams._emptyArray == null) {
            synchronized (InternalLock.lock) {
                if (UniAdsProto$KSProviderParams._emptyArray == null) {
                    UniAdsProto$KSProviderParams._emptyArray = new UniAdsProto$KSProviderParams[0];
                }
            }
        }
        return UniAdsProto$KSProviderParams._emptyArray;
    }
    
    public static UniAdsProto$KSProviderParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return NanoMessages.mergeFrom(new UniAdsProto$KSProviderParams(), array);
    }
    
    public static UniAdsProto$KSProviderParams parseFrom(final CodedInputReader codedInputReader) throws IOException {
        return new UniAdsProto$KSProviderParams().mergeFrom(codedInputReader);
    }
    
    /**
     * Default true means an empty message parses as showNotification true.
     */
    public UniAdsProto$KSProviderParams clear() {
        this.showNotification = true;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        // Only a false value is counted and written; a true flag adds zero bytes, so size and
        // writeTo must keep the same condition.
        if (!this.showNotification) {
            n = computeSerializedSize + CodedOutputByteBufferNano.a(1, this.showNotification);
        }
        return n;
    }
    
    @Override
    public UniAdsProto$KSProviderParams mergeFrom(final CodedInputReader codedInputReader) throws IOException {
        while (true) {
            // Tag 8 is field 1 as varint; any other tag is skipped, and a failed skip ends the
            // parse early.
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
                this.showNotification = codedInputReader.e();
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.showNotification) {
            codedOutputByteBufferNano.m(1, this.showNotification);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
