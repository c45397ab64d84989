/*
 * Holds content-page settings as a protobuf nano message that can be passed through an Android
 * Parcel via CREATOR. The settings are a download policy, a font size, a page size and a list of
 * channel messages. Each scalar has a non-zero default set in clear (3, 2 and 10), and both
 * encoders omit a scalar equal to its default, so a reader that also starts from clear gets it
 * back. mergeFrom only accepts listed download policy and font size values, appends channels to
 * any already present, and skips unknown fields.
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

public final class UniAdsProto$BaiduContentParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaiduContentParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaiduContentParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduContentParams.class);
    /**
     * After clear this holds the shared empty array rather than null, until channels are parsed or
     * assigned.
     */
    public UniAdsProto$BaiduContentChannel[] channels;
    public int downloadPolicy;
    public int fontSize;
    public int pageSize;

    public UniAdsProto$BaiduContentParams() {
        clear();
    }

    public static UniAdsProto$BaiduContentParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaiduContentParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$BaiduContentParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaiduContentParams(), data);
    }

    public UniAdsProto$BaiduContentParams clear() {
        // These defaults are also the omitted-on-the-wire values tested in computeSerializedSize
        // and writeTo. Changing one here without changing those tests would make a default value
        // be written, or a real value be dropped.
        this.downloadPolicy = 3;
        this.fontSize = 2;
        this.pageSize = 10;
        this.channels = UniAdsProto$BaiduContentChannel.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int policy = this.downloadPolicy;
        // With downloadPolicy 3, fontSize 2, pageSize 10 and no channels, the size is only the
        // base class's part. Setting pageSize to 20 adds two bytes: one for the tag and one for
        // the varint.
        if (policy != 3) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, policy);
        }
        int font = this.fontSize;
        if (font != 2) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, font);
        }
        int page = this.pageSize;
        if (page != 10) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, page);
        }
        UniAdsProto$BaiduContentChannel[] channelArray = this.channels;
        // Null or empty channels add nothing. Otherwise each non-null channel adds a field-4
        // message entry, and null slots are skipped.
        if (channelArray == null || channelArray.length <= 0) {
            return size;
        }
        int index = 0;
        while (true) {
            UniAdsProto$BaiduContentChannel[] currentChannels = this.channels;
            if (index >= currentChannels.length) {
                return size;
            }
            UniAdsProto$BaiduContentChannel channel = currentChannels[index];
            if (channel != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, channel);
            }
            index++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The default tests here must mirror those in computeSerializedSize, so that the bytes
        // written equal the size computed.
        int policy = this.downloadPolicy;
        if (policy != 3) {
            output.writeInt32(1, policy);
        }
        int font = this.fontSize;
        if (font != 2) {
            output.writeInt32(2, font);
        }
        int page = this.pageSize;
        if (page != 10) {
            output.writeInt32(3, page);
        }
        UniAdsProto$BaiduContentChannel[] channelArray = this.channels;
        if (channelArray != null && channelArray.length > 0) {
            int index = 0;
            while (true) {
                UniAdsProto$BaiduContentChannel[] currentChannels = this.channels;
                if (index >= currentChannels.length) {
                    break;
                }
                UniAdsProto$BaiduContentChannel channel = currentChannels[index];
                if (channel != null) {
                    output.writeMessage(4, channel);
                }
                index++;
            }
        }
        super.writeTo(output);
    }

    public static UniAdsProto$BaiduContentParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaiduContentParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$BaiduContentParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    // Tag 16 is field 2. Only font sizes 1 to 5 are stored; any other value is
                    // consumed but ignored, which keeps the previous font size.
                    if (tag == 16) {
                        int value = input.readInt32();
                        if (!(value != 1 && value != 2 && value != 3 && value != 4 && value != 5)) {
                            this.fontSize = value;
                        }
                    } else if (tag != 24) {
                        if (tag != 34) {
                            if (!input.skipField(tag)) {
                                return this;
                            }
                        } else {
                            // Counts the consecutive field-4 entries and rewinds. The loop then
                            // appends them after the existing channels, so parsing into a message
                            // that already has channels grows the array instead of replacing it.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                            UniAdsProto$BaiduContentChannel[] oldArray = this.channels;
                            int index = 0;
                            int oldLength = oldArray == null ? 0 : oldArray.length;
                            int newLength = arrayLength + oldLength;
                            UniAdsProto$BaiduContentChannel[] newArray = new UniAdsProto$BaiduContentChannel[newLength];
                            if (oldLength != 0) {
                                System.arraycopy(oldArray, 0, newArray, 0, oldLength);
                                index = oldLength;
                            }
                            // every element but the last is followed by the next tag, which is skipped
                            while (index < newLength - 1) {
                                newArray[index] = new UniAdsProto$BaiduContentChannel();
                                input.readMessage(newArray[index]);
                                input.readTag();
                                index++;
                            }
                            newArray[index] = new UniAdsProto$BaiduContentChannel();
                            input.readMessage(newArray[index]);
                            this.channels = newArray;
                        }
                    } else {
                        // pageSize takes any int32 without a range check.
                        this.pageSize = input.readInt32();
                    }
                } else {
                    // Tag 8 is field 1; download policies 1 to 4 are kept, and other values leave
                    // the current policy unchanged.
                    int value2 = input.readInt32();
                    if (!(value2 != 1 && value2 != 2 && value2 != 3 && value2 != 4)) {
                        this.downloadPolicy = value2;
                    }
                }
            } else {
                return this;
            }
        }
    }
}
