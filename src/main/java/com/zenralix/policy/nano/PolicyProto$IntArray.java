/*
 * Holds a repeated 32-bit integer list as a protobuf nano message that can also be passed through
 * an Android Parcel. writeTo emits each entry as its own field-1 varint with tag 8, and
 * computeSerializedSize counts exactly those bytes: one tag byte plus the varint for each entry.
 * mergeFrom accepts both that unpacked form and the packed form (tag 10). It appends decoded
 * values after any already held, so parsing into a non-empty instance extends the list rather than
 * replacing it.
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

public final class PolicyProto$IntArray extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created lazily on the first emptyArray call; volatile so other
     * threads see the instance written under the library lock without taking it themselves.
     */
    private static volatile PolicyProto$IntArray[] _emptyArray;
    public static final Parcelable.Creator<PolicyProto$IntArray> CREATOR = new ParcelableMessageNanoCreator<>(PolicyProto$IntArray.class);
    public int[] value;

    public PolicyProto$IntArray() {
        clear();
    }

    public static PolicyProto$IntArray[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PolicyProto$IntArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PolicyProto$IntArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PolicyProto$IntArray(), data);
    }

    public static PolicyProto$IntArray parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PolicyProto$IntArray().mergeFrom(input);
    }

    public PolicyProto$IntArray clear() {
        // Resets to the library's shared empty array rather than null, and -1 marks the cached
        // serialized size as not yet computed.
        this.value = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value == null || this.value.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.value.length; i++) {
            size += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.value[i]);
        }
        // Adds one tag byte per entry because tag 8 fits in a single byte. For example, {1, 300,
        // -1} costs 1+2+10 varint bytes plus 3 tag bytes, 16 in all, since a negative int32 is
        // sign-extended to ten bytes.
        return size + (this.value.length * 1);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.value != null && this.value.length > 0) {
            for (int i = 0; i < this.value.length; i++) {
                output.writeInt32(1, this.value[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public PolicyProto$IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // The helper counts how many consecutive tag-8 entries follow, starting at this
                // one, and rewinds, so the array is sized once per run. The loop reads all but the
                // last value and consumes the tag between them; the last value is read alone so
                // the outer loop reads the following tag itself.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                int index = this.value == null ? 0 : this.value.length;
                int[] newArray = new int[(index + arrayLength)];
                if (index != 0) {
                    System.arraycopy(this.value, 0, newArray, 0, index);
                }
                while (index < newArray.length - 1) {
                    newArray[index] = input.readInt32();
                    input.readTag();
                    index++;
                }
                newArray[index] = input.readInt32();
                this.value = newArray;
            } else if (tag == 10) {
                // packed encoding: count the values first, then rewind and read them
                int limit = input.pushLimit(input.readInt32());
                int startPos = input.getPosition();
                int arrayLength = 0;
                while (input.getBytesUntilLimit() > 0) {
                    input.readInt32();
                    arrayLength++;
                }
                input.rewindToPosition(startPos);
                int index = this.value == null ? 0 : this.value.length;
                int[] newArray = new int[(index + arrayLength)];
                if (index != 0) {
                    System.arraycopy(this.value, 0, newArray, 0, index);
                }
                while (index < newArray.length) {
                    newArray[index] = input.readInt32();
                    index++;
                }
                this.value = newArray;
                input.popLimit(limit);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }
}
