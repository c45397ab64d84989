/*
 * Nano protocol-buffer message holding attribution results: a media source, install and click
 * times, ad site, plan, campaign and creative ids, and an mtParams string. It is also Parcelable
 * through CREATOR. clear resets every field to the empty string. computeSerializedSize and writeTo
 * must apply identical skip conditions in the same order, and mergeFrom maps each wire tag back
 * onto its field. parseFrom creates a new instance and fills it through mergeFrom.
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

public final class AttributeProto$AttributeResponse extends
        ParcelableMessageNano {

    /**
     * Lets Android rebuild this message from a Parcel via the nano parcelable creator bound to
     * this class.
     */
    public static final Parcelable.Creator<AttributeProto$AttributeResponse> CREATOR = new ParcelableMessageNanoCreator<AttributeProto$AttributeResponse>(
            AttributeProto$AttributeResponse.class);

    /**
     * Volatile so the double-checked lazy initialization in emptyArray publishes the shared
     * zero-length array safely across threads.
     */
    private static volatile AttributeProto$AttributeResponse[] _emptyArray;

    public java.lang.String mediaSource;

    public java.lang.String installTime;

    public java.lang.String clickTime;

    public java.lang.String adSiteId;

    public java.lang.String adPlanId;

    public java.lang.String adCampaignId;

    public java.lang.String adCreativeId;

    public java.lang.String mtParams;

    public static AttributeProto$AttributeResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The second null check inside the library-wide lock stops two threads that both saw
            // null from each allocating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AttributeResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$AttributeResponse() {
        // The constructor delegates to clear so no field is ever null, which the equals checks in
        // serialization require.
        clear();
    }

    public AttributeProto$AttributeResponse clear() {
        mediaSource = "";
        installTime = "";
        clickTime = "";
        adSiteId = "";
        adPlanId = "";
        adCampaignId = "";
        adCreativeId = "";
        mtParams = "";
        // -1 marks the cached serialized size as not yet computed, forcing a recount after the
        // reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Unlike the request, field 1 here is also omitted when empty, so a freshly cleared
        // response adds nothing beyond the base size.
        if (!mediaSource.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, mediaSource);
        }
        if (!installTime.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, installTime);
        }
        if (!clickTime.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, clickTime);
        }
        if (!adSiteId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, adSiteId);
        }
        if (!adPlanId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, adPlanId);
        }
        if (!adCampaignId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, adCampaignId);
        }
        if (!adCreativeId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, adCreativeId);
        }
        if (!mtParams.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, mtParams);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Writes fields in ascending number order; every check must match computeSerializedSize,
        // or the written bytes will differ from the precomputed size.
        if (!mediaSource.equals("")) {
            output.writeString(1, mediaSource);
        }
        if (!installTime.equals("")) {
            output.writeString(2, installTime);
        }
        if (!clickTime.equals("")) {
            output.writeString(3, clickTime);
        }
        if (!adSiteId.equals("")) {
            output.writeString(4, adSiteId);
        }
        if (!adPlanId.equals("")) {
            output.writeString(5, adPlanId);
        }
        if (!adCampaignId.equals("")) {
            output.writeString(6, adCampaignId);
        }
        if (!adCreativeId.equals("")) {
            output.writeString(7, adCreativeId);
        }
        if (!mtParams.equals("")) {
            output.writeString(8, mtParams);
        }
        super.writeTo(output);
    }

    @Override
    public AttributeProto$AttributeResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // A tag of 0 means end of input. Any other tag is the field number shifted left three
            // bits, ORed with the wire type.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 as a length-delimited string: 1<<3|2 = 10. A later duplicate tag
                // overwrites the earlier value.
                case 10: {
                    mediaSource = input.readString();
                    break;
                }
                case 18: {
                    installTime = input.readString();
                    break;
                }
                case 26: {
                    clickTime = input.readString();
                    break;
                }
                case 34: {
                    adSiteId = input.readString();
                    break;
                }
                // 42 is field 5 as a string: 5<<3|2 = 42, whereas the request uses 40 at field 5
                // because its field 5 is a varint boolean.
                case 42: {
                    adPlanId = input.readString();
                    break;
                }
                case 50: {
                    adCampaignId = input.readString();
                    break;
                }
                case 58: {
                    adCreativeId = input.readString();
                    break;
                }
                // 66 is field 8 as a string: 8<<3|2 = 66.
                case 66: {
                    mtParams = input.readString();
                    break;
                }
                default: {
                    // Unknown fields are skipped; a false return from skipField, as on an
                    // end-group tag, ends parsing with the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static AttributeProto$AttributeResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Decodes a whole byte array into a new instance; malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AttributeProto$AttributeResponse(), data);
    }

    public static AttributeProto$AttributeResponse parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        // Reads from an already-positioned stream until end of input or an end-group tag.
        return new AttributeProto$AttributeResponse().mergeFrom(input);
    }
}
