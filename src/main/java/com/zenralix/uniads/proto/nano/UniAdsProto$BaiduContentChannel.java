/*
 * Describes one content channel with an int id, a string name and a badged flag, as a protobuf
 * nano message that can be passed through an Android Parcel via CREATOR. computeSerializedSize and
 * writeTo encode the three fields in the same order, and mergeFrom reads them back by tag, with a
 * later occurrence of a field overwriting the earlier value.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$BaiduContentChannel extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaiduContentChannel[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduContentChannel> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduContentChannel.class);
    public boolean badged;
    public int id;
    public String name;

    public UniAdsProto$BaiduContentChannel() {
        clear();
    }

    public static UniAdsProto$BaiduContentChannel[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduContentChannel[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduContentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduContentChannel(), data);
    }

    public UniAdsProto$BaiduContentChannel clear() {
        this.id = 0;
        this.name = "";
        this.badged = false;
        // -1 marks the cached serialized size as unknown, so it is recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // id and name are always counted, even when 0 and empty. badged counts only when true, so
        // the default false adds nothing and a reader falls back to false from clear.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.id) + CodedOutputByteBufferNano.computeStringSize(2, this.name);
        boolean isBadged = this.badged;
        if (isBadged) {
            return size + CodedOutputByteBufferNano.computeBoolSize(3, isBadged);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.id);
        output.writeString(2, this.name);
        boolean isBadged = this.badged;
        if (isBadged) {
            output.writeBool(3, isBadged);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$BaiduContentChannel parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaiduContentChannel().mergeFrom(input);
    }

    @Override
    public UniAdsProto$BaiduContentChannel mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags 8, 18 and 24 are fields 1, 2 and 3, with varint, length-delimited and varint wire
        // types; a tag of 0 marks the end of input.
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 24) {
                            // Unrecognized fields are skipped without being kept, and an end-group
                            // tag makes skipField return false, which stops the parse.
                            if (!input.skipField(tag)) {
                                return this;
                            }
                        } else {
                            this.badged = input.readBool();
                        }
                    } else {
                        this.name = input.readString();
                    }
                } else {
                    this.id = input.readInt32();
                }
            } else {
                return this;
            }
        }
    }
}
