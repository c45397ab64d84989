/*
 * Holds one ad provider's settings as a protobuf nano message that can also be passed through an
 * Android Parcel via CREATOR. A provider number, an app id and a list of cache entries sit beside
 * a one-of group. In that group, paramsCase (4 to 10, or 0 for none) records which of seven typed
 * sub-messages is stored in the shared params field. The set methods and mergeFrom always write
 * params and paramsCase together. The has and get methods, computeSerializedSize and writeTo all
 * branch on paramsCase to decide how to read or encode params. computeSerializedSize and writeTo
 * walk the same fields in the same order, so a change to one must be matched in the other.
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
import java.util.Objects;

public final class UniAdsProto$AdsProviderParams extends ParcelableMessageNano {
    /**
     * These constants are the field numbers of the one-of members, and each one is also the
     * paramsCase value that marks that member as set.
     */
    public static final int BAIDU_FIELD_NUMBER = 6;
    public static final int DP_FIELD_NUMBER = 8;
    public static final int GDT_FIELD_NUMBER = 5;
    public static final int KS_FIELD_NUMBER = 9;
    public static final int SIGMOB_FIELD_NUMBER = 10;
    public static final int TTM_FIELD_NUMBER = 7;
    public static final int TT_FIELD_NUMBER = 4;
    /**
     * This is the zero-length array shared through emptyArray; it is volatile so the
     * double-checked lazy creation publishes it to every thread.
     */
    private static volatile UniAdsProto$AdsProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$AdsProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsProviderParams.class);
    public String appId;
    public UniAdsProto$AdsCacheParams[] cache;
    /**
     * The runtime type of params must match paramsCase (a TTProviderParams for both 4 and 7),
     * because the getters and both encoders cast it on that basis alone.
     */
    private Object params;
    /**
     * mergeFrom only stores values 0 to 7 here, but a caller may assign any int, and writeTo
     * always encodes it.
     */
    public int provider;
    /**
     * A value of 0 means no one-of member is set; otherwise it is the field number of the member
     * held in params.
     */
    private int paramsCase = 0;

    public UniAdsProto$AdsProviderParams() {
        // clear sets every field to its default, so a new message starts with the shared empty
        // cache array and no one-of member.
        clear();
    }

    public static UniAdsProto$AdsProviderParams[] emptyArray() {
        // The unlocked test avoids taking the library-wide lock after the first call, and the
        // second test inside the lock stops two threads from each creating an array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$AdsProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes a whole byte array into a fresh instance; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UniAdsProto$AdsProviderParams(), data);
    }

    public UniAdsProto$AdsProviderParams clear() {
        this.provider = 0;
        this.appId = "";
        // The shared empty array is used rather than null, so callers can read cache.length
        // without a null check.
        this.cache = UniAdsProto$AdsCacheParams.emptyArray();
        clearParams();
        // -1 marks the cached serialized size as unknown, so the next size request recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public UniAdsProto$AdsProviderParams clearParams() {
        // Only the one-of group is reset; provider, appId and cache keep their values.
        this.paramsCase = 0;
        this.params = null;
        return this;
    }

    public int getParamsCase() {
        return this.paramsCase;
    }

    @Override
    public int computeSerializedSize() {
        // provider and appId are counted even at their defaults. With provider 0 and appId empty,
        // each costs two bytes (one tag byte plus a zero varint or a zero length), so an otherwise
        // empty message is four bytes.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.provider) + CodedOutputByteBufferNano.computeStringSize(2, this.appId);
        UniAdsProto$AdsCacheParams[] cacheArray = this.cache;
        if (cacheArray != null && cacheArray.length > 0) {
            int index = 0;
            while (true) {
                UniAdsProto$AdsCacheParams[] currentCache = this.cache;
                if (index >= currentCache.length) {
                    break;
                }
                UniAdsProto$AdsCacheParams cacheParams = currentCache[index];
                // Null slots in cache are skipped here and in writeTo, so they neither add size
                // nor appear on the wire.
                if (cacheParams != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, cacheParams);
                }
                index++;
            }
        }
        // At most one of these branches matches because paramsCase holds a single value, and a
        // case of 0 adds nothing for the one-of group.
        if (this.paramsCase == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.params);
        }
        if (this.paramsCase == 5) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.params);
        }
        if (this.paramsCase == 6) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params);
        }
        if (this.paramsCase == 7) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.params);
        }
        if (this.paramsCase == 8) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.params);
        }
        if (this.paramsCase == 9) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.params);
        }
        return this.paramsCase == 10 ? size + CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.params) : size;
    }

    public boolean hasTt() {
        return this.paramsCase == 4;
    }

    public UniAdsProto$TTProviderParams getTt() {
        // Returns null unless this exact member is set, so getTt returns null while a case 7 value
        // is stored, even though both cases hold the same TTProviderParams type.
        if (this.paramsCase == 4) {
            return (UniAdsProto$TTProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setTt(UniAdsProto$TTProviderParams value) {
        // A null value throws NullPointerException. Setting a member replaces whatever member was
        // held before, since all seven share params and paramsCase.
        Objects.requireNonNull(value);
        this.paramsCase = 4;
        this.params = value;
        return this;
    }

    public boolean hasGdt() {
        return this.paramsCase == 5;
    }

    public UniAdsProto$GDTProviderParams getGdt() {
        if (this.paramsCase == 5) {
            return (UniAdsProto$GDTProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setGdt(UniAdsProto$GDTProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase = 5;
        this.params = value;
        return this;
    }

    public boolean hasBaidu() {
        return this.paramsCase == 6;
    }

    public UniAdsProto$BaiduProviderParams getBaidu() {
        if (this.paramsCase == 6) {
            return (UniAdsProto$BaiduProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setBaidu(UniAdsProto$BaiduProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase = 6;
        this.params = value;
        return this;
    }

    public boolean hasTtm() {
        return this.paramsCase == 7;
    }

    /**
     * Case 7 reuses the TTProviderParams type of case 4, but it is a separate member with its own
     * field number.
     */
    public UniAdsProto$TTProviderParams getTtm() {
        if (this.paramsCase == 7) {
            return (UniAdsProto$TTProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setTtm(UniAdsProto$TTProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase = 7;
        this.params = value;
        return this;
    }

    public boolean hasDp() {
        return this.paramsCase == 8;
    }

    public UniAdsProto$DPProviderParams getDp() {
        if (this.paramsCase == 8) {
            return (UniAdsProto$DPProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setDp(UniAdsProto$DPProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase = 8;
        this.params = value;
        return this;
    }

    public boolean hasKs() {
        return this.paramsCase == 9;
    }

    public UniAdsProto$KSProviderParams getKs() {
        if (this.paramsCase == 9) {
            return (UniAdsProto$KSProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setKs(UniAdsProto$KSProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase = 9;
        this.params = value;
        return this;
    }

    public boolean hasSigmob() {
        return this.paramsCase == 10;
    }

    public UniAdsProto$SigmobProviderParams getSigmob() {
        if (this.paramsCase == 10) {
            return (UniAdsProto$SigmobProviderParams) this.params;
        }
        return null;
    }

    public UniAdsProto$AdsProviderParams setSigmob(UniAdsProto$SigmobProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase = 10;
        this.params = value;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in field-number order: fields 1 and 2 unconditionally, then each non-null
        // cache entry as field 3, then at most one one-of member.
        output.writeInt32(1, this.provider);
        output.writeString(2, this.appId);
        UniAdsProto$AdsCacheParams[] cacheArray = this.cache;
        if (cacheArray != null && cacheArray.length > 0) {
            int index = 0;
            while (true) {
                UniAdsProto$AdsCacheParams[] currentCache = this.cache;
                if (index >= currentCache.length) {
                    break;
                }
                UniAdsProto$AdsCacheParams cacheParams = currentCache[index];
                if (cacheParams != null) {
                    output.writeMessage(3, cacheParams);
                }
                index++;
            }
        }
        if (this.paramsCase == 4) {
            output.writeMessage(4, (MessageNano) this.params);
        }
        if (this.paramsCase == 5) {
            output.writeMessage(5, (MessageNano) this.params);
        }
        if (this.paramsCase == 6) {
            output.writeMessage(6, (MessageNano) this.params);
        }
        if (this.paramsCase == 7) {
            output.writeMessage(7, (MessageNano) this.params);
        }
        if (this.paramsCase == 8) {
            output.writeMessage(8, (MessageNano) this.params);
        }
        if (this.paramsCase == 9) {
            output.writeMessage(9, (MessageNano) this.params);
        }
        if (this.paramsCase == 10) {
            output.writeMessage(10, (MessageNano) this.params);
        }
        // The base class's part is written last, matching how computeSerializedSize adds it into
        // the total.
        super.writeTo(output);
    }

    public static UniAdsProto$AdsProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Parses from an already open coded stream into a fresh instance.
        return new UniAdsProto$AdsProviderParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$AdsProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. So 8 is
            // field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3, and 34 through
            // 82 are fields 4 through 10. A tag of 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8:
                    // Only provider values 0 to 7 are stored; any other number is read and
                    // dropped, leaving the earlier provider value in place.
                    int enumValue = input.readInt32();
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.provider = enumValue;
                            break;
                    }
                    break;
                case 18:
                    this.appId = input.readString();
                    break;
                case 26:
                    // Counts how many field-3 entries follow back to back, starting with the one
                    // just tagged, then rewinds so the loop below can read them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    UniAdsProto$AdsCacheParams[] oldArray = this.cache;
                    int index = 0;
                    int oldLength = oldArray == null ? 0 : oldArray.length;
                    // New entries are appended to any already in cache rather than replacing them.
                    // With 2 existing entries and 3 consecutive field-3 tags, newLength is 5:
                    // slots 0 and 1 are copied and slots 2 to 4 are parsed.
                    int newLength = arrayLength + oldLength;
                    UniAdsProto$AdsCacheParams[] newArray = new UniAdsProto$AdsCacheParams[newLength];
                    if (oldLength != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0, oldLength);
                        index = oldLength;
                    }
                    // every element but the last is followed by the next tag, which is skipped
                    while (index < newLength - 1) {
                        newArray[index] = new UniAdsProto$AdsCacheParams();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    // The last entry is read without consuming another tag, which leaves the
                    // following tag for the outer loop.
                    newArray[index] = new UniAdsProto$AdsCacheParams();
                    input.readMessage(newArray[index]);
                    this.cache = newArray;
                    break;
                case 34:
                    // A fresh sub-message is created only when switching from another case. If
                    // this member is already set, the new bytes merge into the existing object, so
                    // repeated occurrences of the field combine.
                    if (this.paramsCase != 4) {
                        this.params = new UniAdsProto$TTProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 4;
                    break;
                case 42:
                    if (this.paramsCase != 5) {
                        this.params = new UniAdsProto$GDTProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 5;
                    break;
                case 50:
                    if (this.paramsCase != 6) {
                        this.params = new UniAdsProto$BaiduProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 6;
                    break;
                case 58:
                    // Field 7 builds the same TTProviderParams type as field 4 but records case 7,
                    // which keeps the two members distinguishable.
                    if (this.paramsCase != 7) {
                        this.params = new UniAdsProto$TTProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 7;
                    break;
                case 66:
                    if (this.paramsCase != 8) {
                        this.params = new UniAdsProto$DPProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 8;
                    break;
                case 74:
                    if (this.paramsCase != 9) {
                        this.params = new UniAdsProto$KSProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 9;
                    break;
                case 82:
                    if (this.paramsCase != 10) {
                        this.params = new UniAdsProto$SigmobProviderParams();
                    }
                    input.readMessage((MessageNano) this.params);
                    this.paramsCase = 10;
                    break;
                default:
                    // Unknown fields are skipped and not kept, so they are lost on re-encoding.
                    // skipField returns false on an end-group tag, which ends this message.
                    if (input.skipField(tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
