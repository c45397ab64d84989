/*
 * Nano protocol-buffer message holding device identifiers, a new-install flag, an install time and
 * a user agent, and also Parcelable through CREATOR. clear resets every field,
 * computeSerializedSize and writeTo emit the same fields in field-number order, and mergeFrom
 * reads them back by wire tag. The size and write methods must skip exactly the same fields,
 * because the encoder relies on the size computed beforehand.
 */
package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class AttributeProto$AttributeRequest extends
        ParcelableMessageNano {

    /**
     * Lets Android rebuild this message from a Parcel via the nano parcelable creator bound to
     * this class.
     */
    public static final Parcelable.Creator<AttributeProto$AttributeRequest> CREATOR = new ParcelableMessageNanoCreator<AttributeProto$AttributeRequest>(
            AttributeProto$AttributeRequest.class);

    /**
     * Volatile so the double-checked lazy initialization in emptyArray publishes the shared array
     * safely across threads.
     */
    private static volatile AttributeProto$AttributeRequest[] _emptyArray;

    public java.lang.String androidId;

    public java.lang.String gaid;

    public java.lang.String oaid;

    public java.lang.String imei;

    public boolean isNewInstall;

    public java.lang.String installTime;

    public java.lang.String userAgent;

    public static AttributeProto$AttributeRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AttributeRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$AttributeRequest() {
        // The constructor delegates to clear, so every string starts as empty rather than null,
        // which the equals checks during serialization depend on.
        clear();
    }

    public AttributeProto$AttributeRequest clear() {
        androidId = "";
        gaid = "";
        oaid = "";
        imei = "";
        isNewInstall = false;
        installTime = "";
        userAgent = "";
        // -1 marks the cached serialized size as not yet computed, so the next size query
        // recomputes it after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field 1 is counted even when empty, unlike every other field; writeTo mirrors this so
        // the two stay in agreement.
        size += CodedOutputByteBufferNano.computeStringSize(1, androidId);
        if (!gaid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, gaid);
        }
        if (!oaid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, oaid);
        }
        if (!imei.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, imei);
        }
        // false is the default and is omitted, like the empty strings.
        if (isNewInstall != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, isNewInstall);
        }
        if (!installTime.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, installTime);
        }
        if (!userAgent.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, userAgent);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Writes in ascending field-number order, using the same skip conditions as
        // computeSerializedSize.
        output.writeString(1, androidId);
        if (!gaid.equals("")) {
            output.writeString(2, gaid);
        }
        if (!oaid.equals("")) {
            output.writeString(3, oaid);
        }
        if (!imei.equals("")) {
            output.writeString(4, imei);
        }
        if (isNewInstall != false) {
            output.writeBool(5, isNewInstall);
        }
        if (!installTime.equals("")) {
            output.writeString(6, installTime);
        }
        if (!userAgent.equals("")) {
            output.writeString(7, userAgent);
        }
        super.writeTo(output);
    }

    @Override
    public AttributeProto$AttributeRequest mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // readTag returns 0 at end of input, which ends the loop; every other tag is the field
            // number shifted left three bits, ORed with the wire type.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 with wire type 2 (length-delimited): 1<<3|2 = 10. A repeated tag
                // overwrites the earlier value, so the last one wins.
                case 10: {
                    androidId = input.readString();
                    break;
                }
                case 18: {
                    gaid = input.readString();
                    break;
                }
                case 26: {
                    oaid = input.readString();
                    break;
                }
                case 34: {
                    imei = input.readString();
                    break;
                }
                // 40 is field 5 with wire type 0 (varint): 5<<3|0 = 40.
                case 40: {
                    isNewInstall = input.readBool();
                    break;
                }
                case 50: {
                    installTime = input.readString();
                    break;
                }
                case 58: {
                    userAgent = input.readString();
                    break;
                }
                default: {
                    // Unknown tags are skipped; skipField returns false on an end-group tag, which
                    // stops parsing and keeps what was read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static AttributeProto$AttributeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a fresh instance; malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AttributeProto$AttributeRequest(), data);
    }

    public static AttributeProto$AttributeRequest parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        return new AttributeProto$AttributeRequest().mergeFrom(input);
    }
}
