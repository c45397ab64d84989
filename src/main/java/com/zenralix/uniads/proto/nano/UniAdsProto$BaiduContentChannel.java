package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * One content channel: a numeric id, a name and a badged flag.
 */
public final class UniAdsProto$BaiduContentChannel extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaiduContentChannel[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduContentChannel> CREATOR = new a_2<>(UniAdsProto$BaiduContentChannel.class);
    public boolean badged;
    public int id;
    public String name;

    public UniAdsProto$BaiduContentChannel() {
        clear();
    }

    public static UniAdsProto$BaiduContentChannel[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduContentChannel[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduContentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new UniAdsProto$BaiduContentChannel(), data);
    }

    public UniAdsProto$BaiduContentChannel clear() {
        this.id = 0;
        this.name = "";
        this.badged = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // id and name are always counted, even when 0 or empty. badged is counted only when true,
        // since false is its default.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.c(1, this.id) + CodedOutputByteBufferNano.h(2, this.name);
        boolean isBadged = this.badged;
        if (isBadged) {
            return size + CodedOutputByteBufferNano.a(3, isBadged);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.o(1, this.id);
        output.v(2, this.name);
        boolean isBadged = this.badged;
        // Written only when true, matching computeSerializedSize.
        if (isBadged) {
            output.m(3, isBadged);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$BaiduContentChannel parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new UniAdsProto$BaiduContentChannel().mergeFrom(input);
    }

    @Override
    public UniAdsProto$BaiduContentChannel mergeFrom(f.n.d.a.a_2 input) throws IOException {
        while (true) {
            int tag = input.o();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!input.r(tag)) {
                                return this;
                            }
                        } else {
                            this.badged = input.e();
                        }
                    } else {
                        this.name = input.n();
                    }
                } else {
                    this.id = input.m();
                }
            } else {
                return this;
            }
        }
    }
}
