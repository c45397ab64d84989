/*
 * Defines a request message carrying repeated bssid (field 1) and ssid (field 2) strings, an
 * optional stationId (field 3) and repeated key/value ExtraEntry messages (field 10), in protobuf
 * nano form and Parcelable. writeTo emits the fields in ascending number order, skipping null
 * array entries and an empty stationId. computeSerializedSize counts exactly the same bytes.
 * mergeFrom appends repeated entries to whatever the arrays already hold, while a later stationId
 * replaces an earlier one.
 */
package com.zenralix.policy.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PolicyProto$PolicyRequest extends ParcelableMessageNano {
    private static volatile PolicyProto$PolicyRequest[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$PolicyRequest> CREATOR = new ParcelableMessageNanoCreator<>(PolicyProto$PolicyRequest.class);
    public String[] bssid;
    /**
     * After clear this holds the shared empty ExtraEntry array, not null.
     */
    public ExtraEntry[] extra;
    public String[] ssid;
    public String stationId;

    public PolicyProto$PolicyRequest() {
        clear();
    }

    /**
     * Returns one shared zero-length array created under the library lock on first use; the
     * volatile field lets later callers skip the lock.
     */
    public static PolicyProto$PolicyRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$PolicyRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$PolicyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PolicyProto$PolicyRequest(), data);
    }

    public static PolicyProto$PolicyRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PolicyProto$PolicyRequest().mergeFrom(input);
    }

    public PolicyProto$PolicyRequest clear() {
        // Arrays reset to shared empty arrays rather than null, and cachedSize -1 forces the size
        // to be recomputed.
        this.ssid = WireFormatNano.EMPTY_STRING_ARRAY;
        this.bssid = WireFormatNano.EMPTY_STRING_ARRAY;
        this.stationId = "";
        this.extra = ExtraEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int extraIndex = 0;
        if (this.bssid != null && this.bssid.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.bssid.length; i++) {
                String element = this.bssid[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Tags 10 and 18 fit in one byte, so each non-null entry costs one tag byte plus its
            // length-prefixed string, and nulls cost nothing. For example, {"ab", null} adds 1 + 3
            // = 4.
            size = size + dataSize + (dataCount * 1);
        }
        if (this.ssid != null && this.ssid.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.ssid.length; i++) {
                String element = this.ssid[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size = size + dataSize + (dataCount * 1);
        }
        // An empty stationId is neither counted nor written, and it parses back as empty.
        if (!this.stationId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.stationId);
        }
        if (this.extra == null || this.extra.length <= 0) {
            return size;
        }
        while (true) {
            ExtraEntry[] extraEntries = this.extra;
            if (extraIndex >= extraEntries.length) {
                return size;
            }
            ExtraEntry element = extraEntries[extraIndex];
            if (element != null) {
                // Each non-null extra costs its tag, a length prefix and the entry's own size,
                // which the nano library computes and caches on the entry.
                size += CodedOutputByteBufferNano.computeMessageSize(10, element);
            }
            extraIndex++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.bssid != null && this.bssid.length > 0) {
            for (int i = 0; i < this.bssid.length; i++) {
                String element = this.bssid[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        if (this.ssid != null && this.ssid.length > 0) {
            for (int i = 0; i < this.ssid.length; i++) {
                String element = this.ssid[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if (!this.stationId.equals("")) {
            output.writeString(3, this.stationId);
        }
        if (this.extra != null && this.extra.length > 0) {
            for (int i = 0; i < this.extra.length; i++) {
                ExtraEntry element = this.extra[i];
                if (element != null) {
                    output.writeMessage(10, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public PolicyProto$PolicyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Counts the run of consecutive tag-10 entries starting here, then rewinds, so the
                // array grows once per run. The loop consumes the repeated tag between entries but
                // not the one after the last, which the outer loop reads next.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                // Existing entries are kept and the new ones appended, so merging two encoded
                // requests concatenates their bssid lists.
                int index = this.bssid == null ? 0 : this.bssid.length;
                String[] newArray = new String[(index + arrayLength)];
                if (index != 0) {
                    System.arraycopy(this.bssid, 0, newArray, 0, index);
                }
                while (index < newArray.length - 1) {
                    newArray[index] = input.readString();
                    input.readTag();
                    index++;
                }
                newArray[index] = input.readString();
                this.bssid = newArray;
            } else if (tag == 18) {
                // Same run-based append as for bssid, applied to the field-2 ssid entries.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int index = this.ssid == null ? 0 : this.ssid.length;
                String[] newArray = new String[(index + arrayLength)];
                if (index != 0) {
                    System.arraycopy(this.ssid, 0, newArray, 0, index);
                }
                while (index < newArray.length - 1) {
                    newArray[index] = input.readString();
                    input.readTag();
                    index++;
                }
                newArray[index] = input.readString();
                this.ssid = newArray;
            } else if (tag == 26) {
                this.stationId = input.readString();
            } else if (tag == 82) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                int index = this.extra == null ? 0 : this.extra.length;
                // Each extra is parsed into a new ExtraEntry by readMessage, which limits reading
                // to that entry's length prefix.
                ExtraEntry[] newArray = new ExtraEntry[(arrayLength + index)];
                if (index != 0) {
                    System.arraycopy(this.extra, 0, newArray, 0, index);
                }
                while (index < newArray.length - 1) {
                    newArray[index] = new ExtraEntry();
                    input.readMessage(newArray[index]);
                    input.readTag();
                    index++;
                }
                newArray[index] = new ExtraEntry();
                input.readMessage(newArray[index]);
                this.extra = newArray;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    /**
     * Key/value string pair carried in the request's field 10. Both fields are omitted from the
     * encoding when empty, so an entry with an empty key and value encodes to zero bytes of its
     * own but still occupies a slot after parsing.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        private static volatile ExtraEntry[] _emptyArray;
        public static final Parcelable.Creator<ExtraEntry> CREATOR = new ParcelableMessageNanoCreator<>(ExtraEntry.class);
        public String key;
        public String value;

        public ExtraEntry() {
            clear();
        }

        public static ExtraEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExtraEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ExtraEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtraEntry(), data);
        }

        public static ExtraEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExtraEntry().mergeFrom(input);
        }

        public ExtraEntry clear() {
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            // For example, key "k" with an empty value gives 1 tag + 1 length + 1 byte = 3.
            return !this.value.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.value) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        @Override
        public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A repeated key or value field overwrites the earlier one, so the last
                    // occurrence wins.
                    this.key = input.readString();
                } else if (tag == 18) {
                    this.value = input.readString();
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }
    }
}
