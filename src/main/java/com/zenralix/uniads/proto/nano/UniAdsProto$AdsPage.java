/*
 * Describes one named page: a wait time in milliseconds, a type limited to 0 through 9, and
 * repeated nested placement messages. minWaitMS is the only field omitted when it is zero; name
 * and type are always written, and null placements are skipped both when sizing and when writing.
 * mergeFrom overwrites name, minWaitMS and type as they arrive and appends each run of field-4
 * records to placements. UniAdsProto$AdsConfiguration holds these pages in its field 5 and parses
 * each one through readMessage, which calls this class's mergeFrom.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$AdsPage
    extends ParcelableMessageNano {

    private static volatile UniAdsProto$AdsPage[] _emptyArray;
    public String name;
    public int minWaitMS;
    public int type;
    public UniAdsProto$AdsPlacement[] placements;

    public static UniAdsProto$AdsPage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsPage[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$AdsPage() {
        clear();
    }

    /**
     * Sets placements to the shared empty array, so the first append in mergeFrom starts from
     * length 0; cachedSize -1 forces the size to be recomputed.
     */
    public UniAdsProto$AdsPage clear() {
        name = "";
        minWaitMS = 0;
        type = 0;
        placements = UniAdsProto$AdsPlacement.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
        // Skipping zero here must match the same test in writeTo; otherwise the computed size
        // would disagree with the bytes written.
        if (minWaitMS != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, minWaitMS);
        }
        size += CodedOutputByteBufferNano.computeInt32Size(3, type);
        if (placements != null && placements.length > 0) {
            for (int i = 0; i < placements.length; i++) {
                UniAdsProto$AdsPlacement element = placements[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeString(1, name);
        if (minWaitMS != 0) {
            output.writeInt32(2, minWaitMS);
        }
        output.writeInt32(3, type);
        if (placements != null && placements.length > 0) {
            for (int i = 0; i < placements.length; i++) {
                UniAdsProto$AdsPlacement element = placements[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$AdsPage mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Tag 10 is field 1 length-delimited, 16 and 24 are varint fields 2 and 3, and 34 is
            // length-delimited field 4; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    name = input.readString();
                    break;
                }
                case 16: {
                    // Read unconditionally, so an explicit 0 on the wire overwrites an earlier
                    // nonzero value, even though writeTo never emits a zero itself.
                    minWaitMS = input.readInt32();
                    break;
                }
                case 24:
                    int value = input.readInt32();
                    // Unknown enum values are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            type = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34: {
                    // Counts the consecutive tag-34 records from here and rewinds the input. With
                    // one placement already held and two incoming, newArray has length 3 and
                    // indices 1 and 2 are filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = placements == null ? 0 : placements.length;
                    UniAdsProto$AdsPlacement[] newArray = new UniAdsProto$AdsPlacement[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(placements, 0, newArray, 0, i);
                    }
                    // Each element before the last consumes the following tag 34, so the next loop
                    // pass reads that record's message directly.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UniAdsProto$AdsPlacement();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new UniAdsProto$AdsPlacement();
                    input.readMessage(newArray[i]);
                    placements = newArray;
                    break;
                }
                default: {
                    // An end-group tag makes skipField return false, which stops parsing of this
                    // page.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static UniAdsProto$AdsPage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsPage(),
                        data);
    }

    public static UniAdsProto$AdsPage parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsPage().mergeFrom(input);
    }

    /**
     * Lets Android rebuild pages from a Parcel using this class.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsPage> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$AdsPage>(
            UniAdsProto$AdsPage.class);
}
