package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * Message with no fields of its own; parsing only consumes input and serialization writes nothing
 * beyond the superclass.
 */
public final class UniAdsProto$GDTProviderParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$GDTProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$GDTProviderParams> CREATOR = new a_2<>(UniAdsProto$GDTProviderParams.class);

    public UniAdsProto$GDTProviderParams() {
        clear();
    }

    public static UniAdsProto$GDTProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$GDTProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new UniAdsProto$GDTProviderParams(), data);
    }

    /**
     * Only the cached size needs resetting because there are no fields.
     */
    public UniAdsProto$GDTProviderParams clear() {
        this.cachedSize = -1;
        return this;
    }

    public static UniAdsProto$GDTProviderParams parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new UniAdsProto$GDTProviderParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$GDTProviderParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
        // No known fields: skip every tag until the end of input
        int tag;
        do {
            tag = input.o();
        } while (tag != 0 && input.r(tag));
        return this;
    }
}
