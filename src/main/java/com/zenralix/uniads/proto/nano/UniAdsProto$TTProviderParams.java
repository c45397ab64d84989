/*
 * Holds one protobuf nano message of provider settings: five fields with non-zero defaults set by
 * clear, plus field 4, a repeated list of network type codes. Only values that differ from those
 * defaults are encoded, so computeSerializedSize and writeTo must test the same conditions in the
 * same field order for the size to match the bytes written. mergeFrom accepts field 4 in either
 * unpacked or packed form, drops out-of-range enum values and appends list entries to any already
 * held. CREATOR lets the message travel through Android Parcels.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$TTProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$TTProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTProviderParams.class);
    private static volatile UniAdsProto$TTProviderParams[] _emptyArray;
    public boolean allowShowNotify;
    /**
     * Entries added by mergeFrom are always in the range 1 to 5. clear sets this to the shared
     * empty int array rather than null.
     */
    public int[] directDownloadNetworkTypes;
    public boolean multiProcess;
    public boolean showOnLockScreen;
    public boolean textureView;
    public int theme;

    /**
     * Shared zero-length array, created once under the library's lazy-init lock with
     * double-checked locking.
     */
    public static UniAdsProto$TTProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TTProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$TTProviderParams() {
        clear();
    }

    public UniAdsProto$TTProviderParams clear() {
        // These defaults are exactly the values the encoder leaves out. Changing one here needs
        // matching changes to the tests in computeSerializedSize and writeTo.
        this.textureView = true;
        this.theme = 1;
        this.allowShowNotify = true;
        this.directDownloadNetworkTypes = WireFormatNano.EMPTY_INT_ARRAY;
        this.multiProcess = true;
        this.showOnLockScreen = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean textureViewValue = this.textureView;
        // A bool is counted only when it is false, because true is its default. A false bool on
        // field 1 takes 2 bytes.
        if (!textureViewValue) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, textureViewValue);
        }
        int themeValue = this.theme;
        // Example: theme 0 adds 2 bytes, while theme -1 adds 11, because a negative int32 is
        // encoded as a 10-byte varint.
        if (themeValue != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, themeValue);
        }
        boolean allowShowNotifyValue = this.allowShowNotify;
        if (!allowShowNotifyValue) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, allowShowNotifyValue);
        }
        int[] networkTypes = this.directDownloadNetworkTypes;
        // Each element carries its own tag instead of being packed. Example: {1, 5} adds 1 + 1
        // value bytes plus 2 tag bytes, 4 bytes in all.
        if (networkTypes != null && networkTypes.length > 0) {
            int dataSize = 0;
            int index = 0;
            int[] currentTypes;
            while (true) {
                // The field is read again on each pass, and currentTypes keeps the array after the
                // loop so its length can give the tag count.
                currentTypes = this.directDownloadNetworkTypes;
                if (index >= currentTypes.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(currentTypes[index]);
                index++;
            }
            // one byte of tag per element
            size = size + dataSize + (currentTypes.length * 1);
        }
        boolean multiProcessValue = this.multiProcess;
        if (!multiProcessValue) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, multiProcessValue);
        }
        boolean showOnLockScreenValue = this.showOnLockScreen;
        return !showOnLockScreenValue ? size + CodedOutputByteBufferNano.computeBoolSize(6, showOnLockScreenValue) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean textureViewValue = this.textureView;
        if (!textureViewValue) {
            output.writeBool(1, textureViewValue);
        }
        int themeValue = this.theme;
        if (themeValue != 1) {
            output.writeInt32(2, themeValue);
        }
        boolean allowShowNotifyValue = this.allowShowNotify;
        if (!allowShowNotifyValue) {
            output.writeBool(3, allowShowNotifyValue);
        }
        // Writes one tag-32 entry per element, which matches the unpacked layout counted in
        // computeSerializedSize.
        int[] networkTypes = this.directDownloadNetworkTypes;
        if (networkTypes != null && networkTypes.length > 0) {
            int index = 0;
            while (true) {
                int[] currentTypes = this.directDownloadNetworkTypes;
                if (index >= currentTypes.length) {
                    break;
                }
                output.writeInt32(4, currentTypes[index]);
                index++;
            }
        }
        boolean multiProcessValue = this.multiProcess;
        if (!multiProcessValue) {
            output.writeBool(5, multiProcessValue);
        }
        boolean showOnLockScreenValue = this.showOnLockScreen;
        if (!showOnLockScreenValue) {
            output.writeBool(6, showOnLockScreenValue);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$TTProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int count;
        while (true) {
            // next field tag, 0 once the input is exhausted
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Reset on each pass, so the tag-8 branch sets textureView from the current read
            // alone.
            boolean textureViewValue = false;
            if (tag != 8) {
                if (tag == 16) {
                    int themeValue = input.readInt32();
                    // Only -1, 0 and 1 are accepted. Any other theme is consumed and ignored.
                    if (themeValue == -1 || themeValue == 0 || themeValue == 1) {
                        this.theme = themeValue;
                    }
                } else if (tag == 24) {
                    this.allowShowNotify = input.readBool();
                } else if (tag == 32) {
                    // Tag 32 is field 4 in unpacked form (4 << 3 | 0). getRepeatedFieldArrayLength
                    // counts this entry and any directly following tag-32 entries, then rewinds,
                    // so exactly arrayLength values are read below.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int[] values = new int[arrayLength];
                    int validCount = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        // The loop head has already read the first tag, so only the later entries
                        // need their tag consumed before the value.
                        if (i != 0) {
                            input.readTag();
                        }
                        int networkType = input.readInt32();
                        // Codes outside 1 to 5 are dropped, which can leave the end of values
                        // unused; validCount marks the filled prefix.
                        if (networkType == 1 || networkType == 2 || networkType == 3 || networkType == 4 || networkType == 5) {
                            values[validCount] = networkType;
                            validCount++;
                        }
                    }
                    if (validCount != 0) {
                        int[] existing = this.directDownloadNetworkTypes;
                        int existingLength = existing == null ? 0 : existing.length;
                        // When nothing is held yet and every entry was valid, the read array is
                        // adopted as it is; otherwise the old and new entries are joined. Example:
                        // held {2}, read {1, 9, 3} gives validCount 2 and the result {2, 1, 3}.
                        if (existingLength == 0 && validCount == arrayLength) {
                            this.directDownloadNetworkTypes = values;
                        } else {
                            int[] newValues = new int[(existingLength + validCount)];
                            if (existingLength != 0) {
                                System.arraycopy(existing, 0, newValues, 0, existingLength);
                            }
                            System.arraycopy(values, 0, newValues, existingLength, validCount);
                            this.directDownloadNetworkTypes = newValues;
                        }
                    }
                } else if (tag == 34) {
                    // packed form: count the valid entries first, then rewind and copy them
                    int length = input.pushLimit(input.readInt32());
                    // length holds the limit that was in force before the payload's byte count was
                    // pushed, and popLimit(length) restores it at the end. startPos lets the
                    // second pass read the payload again.
                    int startPos = input.getPosition();
                    int packedCount = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        int networkType = input.readInt32();
                        if (networkType == 1 || networkType == 2 || networkType == 3 || networkType == 4 || networkType == 5) {
                            packedCount++;
                        }
                    }
                    // With no valid entries, nothing is rewound or allocated, and the first pass
                    // has already consumed the payload.
                    if (packedCount != 0) {
                        input.rewindToPosition(startPos);
                        // A null array counts as empty, so the new array holds only the packed
                        // entries.
                        int[] existing = this.directDownloadNetworkTypes;
                        if (existing == null) {
                            count = 0;
                        } else {
                            count = existing.length;
                        }
                        int[] newValues2 = new int[(count + packedCount)];
                        if (count != 0) {
                            System.arraycopy(existing, 0, newValues2, 0, count);
                        }
                        // This pass applies the same filter to the same bytes, so it fills exactly
                        // packedCount slots after the count entries already copied.
                        while (input.getBytesUntilLimit() > 0) {
                            int networkType = input.readInt32();
                            if (networkType == 1 || networkType == 2 || networkType == 3 || networkType == 4 || networkType == 5) {
                                newValues2[count] = networkType;
                                count++;
                            }
                        }
                        this.directDownloadNetworkTypes = newValues2;
                    }
                    input.popLimit(length);
                } else if (tag == 40) {
                    this.multiProcess = input.readBool();
                } else if (tag == 48) {
                    this.showOnLockScreen = input.readBool();
                } else if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                if (input.readBool()) {
                    textureViewValue = true;
                }
                this.textureView = textureViewValue;
            }
        }
    }

    public static UniAdsProto$TTProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // A fresh instance is used, so any field absent from the data keeps the default that clear
        // set.
        return MessageNano.mergeFrom(new UniAdsProto$TTProviderParams(), data);
    }

    public static UniAdsProto$TTProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TTProviderParams().mergeFrom(input);
    }
}
