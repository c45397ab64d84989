/*
 * Holds display settings for a native express ad as a protobuf nano message that can pass through
 * an Android Parcel: a download policy, a dislike flag and an action-button flag. The encoders
 * write each field only when it differs from the default set in clear. Parsing starts from a
 * constructor-cleared instance, so omitted fields come back as those defaults. For this reason
 * clear, computeSerializedSize and writeTo must agree on every default.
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

public final class UniAdsProto$BaiduNativeExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaiduNativeExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduNativeExpressParams.class);
    public int downloadPolicy;
    public boolean showActionButton;
    public boolean useDislike;

    public UniAdsProto$BaiduNativeExpressParams() {
        clear();
    }

    public static UniAdsProto$BaiduNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduNativeExpressParams(), data);
    }

    public UniAdsProto$BaiduNativeExpressParams clear() {
        this.downloadPolicy = 3;
        this.useDislike = false;
        // showActionButton defaults to true, so field 3 is written only when it is false.
        // useDislike is the reverse and is written only when true.
        this.showActionButton = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int policy = this.downloadPolicy;
        if (policy != 3) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, policy);
        }
        boolean dislike = this.useDislike;
        if (dislike) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, dislike);
        }
        boolean actionButton = this.showActionButton;
        // With the defaults kept and useDislike set to true, field 2 adds two bytes (tag and
        // value) and field 3 adds none.
        if (!actionButton) {
            return size + CodedOutputByteBufferNano.computeBoolSize(3, actionButton);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int policy = this.downloadPolicy;
        if (policy != 3) {
            output.writeInt32(1, policy);
        }
        boolean dislike = this.useDislike;
        if (dislike) {
            output.writeBool(2, dislike);
        }
        boolean actionButton = this.showActionButton;
        if (!actionButton) {
            output.writeBool(3, actionButton);
        }
        // The base class's part is written after the three fields, matching how
        // computeSerializedSize adds it into the total.
        super.writeTo(output);
    }

    public static UniAdsProto$BaiduNativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaiduNativeExpressParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$BaiduNativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    int value = input.readInt32();
                    // Only download policies 1 to 4 are stored; other values are read and dropped.
                    if (!(value != 1 && value != 2 && value != 3 && value != 4)) {
                        this.downloadPolicy = value;
                    }
                } else if (tag == 16) {
                    this.useDislike = input.readBool();
                } else if (tag != 24) {
                    // Unknown fields are skipped and not kept, and an end-group tag ends the
                    // parse.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                } else {
                    // Tag 24 is field 3; reading false here is how a non-default showActionButton
                    // is restored.
                    this.showActionButton = input.readBool();
                }
            } else {
                return this;
            }
        }
    }
}
