/*
 * Parcelable protobuf nano message with no fields of its own. Parsing reads and discards every
 * field, and its serialized form is only what the base class produces, so an instance carries
 * nothing beyond its type.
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

public final class UniAdsProto$GDTProviderParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array created once under the library lock; volatile for the
     * double-checked read.
     */
    private static volatile UniAdsProto$GDTProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$GDTProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTProviderParams.class);

    public UniAdsProto$GDTProviderParams() {
        clear();
    }

    public static UniAdsProto$GDTProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$GDTProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTProviderParams(), data);
    }

    public UniAdsProto$GDTProviderParams clear() {
        // There is nothing to reset besides the cached size, which -1 marks as needing
        // recomputation.
        this.cachedSize = -1;
        return this;
    }

    public static UniAdsProto$GDTProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$GDTProviderParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$GDTProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // No known fields: skip every tag until the end of input
        int tag;
        // Loops until tag 0 (end of input) or until skipField returns false on an end-group tag;
        // each field body is skipped whole.
        do {
            tag = input.readTag();
        } while (tag != 0 && input.skipField(tag));
        return this;
    }
}
