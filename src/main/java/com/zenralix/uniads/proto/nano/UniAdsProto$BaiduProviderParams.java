/*
 * Holds a parameter message that has no fields of its own. Parsing reads and discards every field
 * it meets, and CREATOR lets Android pass instances through a Parcel. The static parseFrom helpers
 * build a fresh, cleared instance and feed it to mergeFrom.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$BaiduProviderParams extends ParcelableMessageNano {
    /**
     * Lazily created shared zero-length array. The volatile field and the second null check under
     * the library's lock make concurrent first callers all end up with one instance.
     */
    private static volatile UniAdsProto$BaiduProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduProviderParams.class);

    public UniAdsProto$BaiduProviderParams() {
        clear();
    }

    public static UniAdsProto$BaiduProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduProviderParams parseFrom(byte[] byteArray) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduProviderParams(), byteArray);
    }

    public static UniAdsProto$BaiduProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaiduProviderParams().mergeFrom(input);
    }

    public UniAdsProto$BaiduProviderParams clear() {
        // -1 marks the cached serialized size as not yet computed, so the next size query
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$BaiduProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            // Tag 0 means the input is exhausted. Any other tag is skipped, and the loop also
            // stops when skipField returns false, which the library does for an end-group tag.
            tag = input.readTag();
            if (tag == 0) {
                return this;
            }
        } while (input.skipField(tag));
        return this;
    }
}
