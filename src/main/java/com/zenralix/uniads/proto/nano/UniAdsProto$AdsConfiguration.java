/*
 * Models a versioned ads configuration: a 64-bit version, an int32 apiVersion, a target package
 * string, and repeated nested provider-parameter and page messages. Serialization writes fields 1
 * to 5 in order, always including the three scalars and skipping null array elements.
 * computeSerializedSize mirrors the choices made in writeTo, so the two agree byte for byte.
 * mergeFrom loops over tags, overwriting scalars and appending to the repeated arrays, so merging
 * twice accumulates providers and pages. Nested UniAdsProto$AdsPage messages size, write and parse
 * themselves through the same MessageNano methods, called via computeMessageSize, writeMessage and
 * readMessage.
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

public final class UniAdsProto$AdsConfiguration
    extends ParcelableMessageNano {

    private static volatile UniAdsProto$AdsConfiguration[] _emptyArray;
    public long version;
    public int apiVersion;
    public String targetPackage;
    /**
     * Repeated field 4; clear sets it to the shared empty array from emptyArray rather than null,
     * though the serializers also tolerate a null array and null entries.
     */
    public UniAdsProto$AdsProviderParams[] providers;

    public UniAdsProto$AdsPage[] pages;

    public static UniAdsProto$AdsConfiguration[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsConfiguration[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$AdsConfiguration() {
        clear();
    }

    public UniAdsProto$AdsConfiguration clear() {
        version = 0L;
        apiVersion = 0;
        targetPackage = "";
        providers = UniAdsProto$AdsProviderParams
                .emptyArray();
        pages = UniAdsProto$AdsPage.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt64Size(1,
                version);
        size += CodedOutputByteBufferNano.computeInt32Size(2, apiVersion);
        size += CodedOutputByteBufferNano.computeStringSize(3,
                targetPackage);
        // Null elements are skipped here and in writeTo alike, keeping the computed size equal to
        // the bytes actually written.
        if (providers != null && providers.length > 0) {
            for (int i = 0; i < providers.length; i++) {
                UniAdsProto$AdsProviderParams element = providers[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4,
                            element);
                }
            }
        }

        if (pages != null && pages.length > 0) {
            for (int i = 0; i < pages.length; i++) {
                UniAdsProto$AdsPage element = pages[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5,
                            element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeInt64(1, version);
        output.writeInt32(2, apiVersion);
        output.writeString(3, targetPackage);
        if (providers != null && providers.length > 0) {
            for (int i = 0; i < providers.length; i++) {
                UniAdsProto$AdsProviderParams element = providers[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (pages != null && pages.length > 0) {
            for (int i = 0; i < pages.length; i++) {
                UniAdsProto$AdsPage element = pages[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$AdsConfiguration mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Tags are the field number times eight plus the wire type: 8 and 16 are varints for
            // fields 1 and 2, while 26, 34 and 42 are length-delimited fields 3, 4 and 5; tag 0
            // marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    version = input.readInt64();
                    break;
                }
                case 16: {
                    apiVersion = input.readInt32();
                    break;
                }
                case 26: {
                    targetPackage = input.readString();
                    break;
                }
                case 34: {
                    // getRepeatedFieldArrayLength counts the consecutive tag-34 records ahead,
                    // starting with the one just read, then rewinds the input. With 2 providers
                    // already held and 3 on the wire, newArray has length 5 and the old 2 are
                    // copied to its front.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = providers == null ? 0 : providers.length;
                    UniAdsProto$AdsProviderParams[] newArray = new UniAdsProto$AdsProviderParams[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(providers, 0, newArray, 0, i);
                    }
                    // Every element but the last consumes its trailing tag, which is known to be
                    // 34. In the example, indices 2 and 3 do so, and index 4 leaves the next tag
                    // for the outer loop's readTag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UniAdsProto$AdsProviderParams();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new UniAdsProto$AdsProviderParams();
                    input.readMessage(newArray[i]);
                    providers = newArray;
                    break;
                }
                case 42: {
                    // Uses the same append scheme as providers, for the field 5 pages; existing
                    // pages are kept and new ones go after them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = pages == null ? 0 : pages.length;
                    UniAdsProto$AdsPage[] newArray = new UniAdsProto$AdsPage[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(pages, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UniAdsProto$AdsPage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new UniAdsProto$AdsPage();
                    input.readMessage(newArray[i]);
                    pages = newArray;
                    break;
                }
                default: {
                    // A false result from skipField means an end-group tag was reached, so parsing
                    // of this message stops there.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static UniAdsProto$AdsConfiguration parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // MessageNano.mergeFrom wraps the bytes and reports malformed data as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UniAdsProto$AdsConfiguration(),
                        data);
    }

    public static UniAdsProto$AdsConfiguration parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsConfiguration()
                .mergeFrom(input);
    }

    public static final Parcelable.Creator<UniAdsProto$AdsConfiguration> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$AdsConfiguration>(
            UniAdsProto$AdsConfiguration.class);
}
