/*
 * Holds seven ad code id strings plus a single-channel flag and category name, and converts them
 * to and from the protobuf nano wire format. mergeFrom reads tagged fields in any order, while
 * writeTo writes fields 1 to 9 in order and computeSerializedSize counts the same bytes. The seven
 * id strings are always written. The flag and the category are written only when they differ from
 * their defaults, false and "__all__".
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

public final class UniAdsProto$DPNewsWidgetParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DPNewsWidgetParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DPNewsWidgetParams> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$DPNewsWidgetParams>(UniAdsProto$DPNewsWidgetParams.class);
    public String newsDrawAdCodeId;
    public String newsFirstAdCodeId;
    public String newsListAdCodeId;
    public String newsSecondAdCodeId;
    public String relatedAdCodeId;
    public String singleChannelCategory;
    public boolean singleChannelMode;
    public String videoFirstAdCodeId;
    public String videoSecondAdCodeId;

    /**
     * Lazily creates one shared zero-length array, guarded by double-checked locking on the shared
     * nano lock.
     */
    public static UniAdsProto$DPNewsWidgetParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPNewsWidgetParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPNewsWidgetParams() {
        clear();
    }

    public UniAdsProto$DPNewsWidgetParams clear() {
        this.newsListAdCodeId = "";
        this.newsFirstAdCodeId = "";
        this.newsSecondAdCodeId = "";
        this.videoFirstAdCodeId = "";
        this.videoSecondAdCodeId = "";
        this.relatedAdCodeId = "";
        this.newsDrawAdCodeId = "";
        this.singleChannelMode = false;
        // The category default is a non-empty string, so a reader that finds no field 9 gets
        // "__all__", not an empty string.
        this.singleChannelCategory = "__all__";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$DPNewsWidgetParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags encode field number and wire type. Tags 10 through 58, in steps of 8, are
            // string fields 1 to 7. Tag 64 = (8 << 3) | 0 is the varint flag, and tag 74 = (9 <<
            // 3) | 2 is the category string.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.newsListAdCodeId = input.readString();
            } else if (tag == 18) {
                this.newsFirstAdCodeId = input.readString();
            } else if (tag == 26) {
                this.newsSecondAdCodeId = input.readString();
            } else if (tag == 34) {
                this.videoFirstAdCodeId = input.readString();
            } else if (tag == 42) {
                this.videoSecondAdCodeId = input.readString();
            } else if (tag == 50) {
                this.relatedAdCodeId = input.readString();
            } else if (tag == 58) {
                this.newsDrawAdCodeId = input.readString();
            } else if (tag == 64) {
                this.singleChannelMode = input.readBool();
            } else if (tag == 74) {
                this.singleChannelCategory = input.readString();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // These ids are written even when empty, unlike the two fields below.
        output.writeString(1, this.newsListAdCodeId);
        output.writeString(2, this.newsFirstAdCodeId);
        output.writeString(3, this.newsSecondAdCodeId);
        output.writeString(4, this.videoFirstAdCodeId);
        output.writeString(5, this.videoSecondAdCodeId);
        output.writeString(6, this.relatedAdCodeId);
        output.writeString(7, this.newsDrawAdCodeId);
        boolean z = this.singleChannelMode;
        if (z) {
            output.writeBool(8, z);
        }
        // An explicitly empty category is still written, since only "__all__" counts as the
        // default here.
        if (!this.singleChannelCategory.equals("__all__")) {
            output.writeString(9, this.singleChannelCategory);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must stay in step with writeTo. Any change to which fields writeTo skips has to be made
        // here too, or the length prefix of an enclosing message will be wrong.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.newsListAdCodeId) + CodedOutputByteBufferNano.computeStringSize(2, this.newsFirstAdCodeId) + CodedOutputByteBufferNano.computeStringSize(3, this.newsSecondAdCodeId) + CodedOutputByteBufferNano.computeStringSize(4, this.videoFirstAdCodeId) + CodedOutputByteBufferNano.computeStringSize(5, this.videoSecondAdCodeId) + CodedOutputByteBufferNano.computeStringSize(6, this.relatedAdCodeId) + CodedOutputByteBufferNano.computeStringSize(7, this.newsDrawAdCodeId);
        boolean z = this.singleChannelMode;
        if (z) {
            size += CodedOutputByteBufferNano.computeBoolSize(8, z);
        }
        return !this.singleChannelCategory.equals("__all__") ? size + CodedOutputByteBufferNano.computeStringSize(9, this.singleChannelCategory) : size;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
     */
    public static UniAdsProto$DPNewsWidgetParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPNewsWidgetParams(), data);
    }

    public static UniAdsProto$DPNewsWidgetParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$DPNewsWidgetParams().mergeFrom(input);
    }
}
