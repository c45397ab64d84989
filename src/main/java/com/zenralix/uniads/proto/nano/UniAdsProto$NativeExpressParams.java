/*
 * Holds native express ad settings as a parcelable protobuf nano message: a nested base settings
 * message in field 1, a boolean in field 2 and another nested message in field 3. The boolean
 * defaults to false and, like the null nested messages, is written only when set, so a default
 * instance adds no bytes for these fields. mergeFrom dispatches on each tag and creates nested
 * messages when they are first seen. computeSerializedSize must use the same conditions and order
 * as writeTo so the size matches the output.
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

public final class UniAdsProto$NativeExpressParams extends ParcelableMessageNano
{
    private static volatile UniAdsProto$NativeExpressParams[] _emptyArray;
    /**
     * Null until field 3 is read or a caller assigns it.
     */
    public UniAdsProto$BaiduNativeExpressParams baiduNativeExpressParams;
    /**
     * Optional nested settings in field 1; null means absent, and the field is then omitted.
     */
    public UniAdsProto$NativeParams base;
    public static final Parcelable.Creator<UniAdsProto$NativeExpressParams> CREATOR;
    public boolean gdtExpress2;
    
    static {
        CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$NativeExpressParams.class);
    }
    
    public UniAdsProto$NativeExpressParams() {
        this.clear();
    }
    
    public static UniAdsProto$NativeExpressParams[] emptyArray() {
        if (UniAdsProto$NativeExpressParams._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (UniAdsProto$NativeExpressParams._emptyArray == null) {
                    UniAdsProto$NativeExpressParams._emptyArray = new UniAdsProto$NativeExpressParams[0];
                }
            }
        }
        return UniAdsProto$NativeExpressParams._emptyArray;
    }
    
    public static UniAdsProto$NativeExpressParams parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$NativeExpressParams(), array);
    }
    
    public static UniAdsProto$NativeExpressParams parseFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        return new UniAdsProto$NativeExpressParams().mergeFrom(codedInputReader);
    }
    
    public UniAdsProto$NativeExpressParams clear() {
        this.base = null;
        // False is the default here, and the flag is written only when true, the reverse of the
        // true-defaulting flags in the other messages.
        this.gdtExpress2 = false;
        this.baiduNativeExpressParams = null;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int computeSerializedSize;
        final int n = computeSerializedSize = super.computeSerializedSize();
        if (this.base != null) {
            computeSerializedSize = n + CodedOutputByteBufferNano.computeMessageSize(1, this.base);
        }
        int computeSerializedSize2 = computeSerializedSize;
        // Only true is counted: tag 16 as one byte plus one value byte adds 2.
        if (this.gdtExpress2) {
            computeSerializedSize2 = computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.gdtExpress2);
        }
        int computeSerializedSize3 = computeSerializedSize2;
        if (this.baiduNativeExpressParams != null) {
            computeSerializedSize3 = computeSerializedSize2 + CodedOutputByteBufferNano.computeMessageSize(3, this.baiduNativeExpressParams);
        }
        return computeSerializedSize3;
    }
    
    @Override
    public UniAdsProto$NativeExpressParams mergeFrom(final CodedInputByteBufferNano codedInputReader) throws IOException {
        while (true) {
            final int o = codedInputReader.readTag();
            if (o == 0) {
                break;
            }
            // Tags: 10 is field 1 length-delimited, 16 is field 2 as a varint, and 26 is field 3
            // length-delimited; other tags are skipped.
            if (o != 10) {
                if (o != 16) {
                    if (o != 26) {
                        if (codedInputReader.skipField(o)) {
                            continue;
                        }
                        break;
                    }
                    else {
                        // Reusing the instance means repeated field 3 data merges into it instead
                        // of replacing it.
                        if (this.baiduNativeExpressParams == null) {
                            this.baiduNativeExpressParams = new UniAdsProto$BaiduNativeExpressParams();
                        }
                        codedInputReader.readMessage(this.baiduNativeExpressParams);
                    }
                }
                else {
                    this.gdtExpress2 = codedInputReader.readBool();
                }
            }
            else {
                // Same lazy creation for base, so a second field 1 merges into the first.
                if (this.base == null) {
                    this.base = new UniAdsProto$NativeParams();
                }
                codedInputReader.readMessage(this.base);
            }
        }
        return this;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.base != null) {
            codedOutputByteBufferNano.writeMessage(1, this.base);
        }
        if (this.gdtExpress2) {
            codedOutputByteBufferNano.writeBool(2, this.gdtExpress2);
        }
        if (this.baiduNativeExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(3, this.baiduNativeExpressParams);
        }
        // Runs after the three known fields, so any superclass output follows them.
        super.writeTo(codedOutputByteBufferNano);
    }
}
