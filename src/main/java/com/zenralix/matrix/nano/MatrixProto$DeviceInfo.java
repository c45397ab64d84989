/*
 * Carries device and network descriptors (OS type and version, identifiers, carrier, network type,
 * screen width and height, user agent, telephony and SIM states) as a protobuf nano message with
 * 22 fields. computeSerializedSize and writeTo walk fields 1 through 22 in ascending order and
 * omit every string equal to "" and every int equal to 0. mergeFrom decodes the same fields by
 * wire tag, stores only 0, 1 or 2 for the two state fields, and skips unknown tags; the parseFrom
 * methods wrap it for byte arrays and coded input.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class MatrixProto$DeviceInfo extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created at most once under the library-wide lock; volatile makes
     * the published reference visible to all threads.
     */
    private static volatile MatrixProto$DeviceInfo[] _emptyArray;
    /**
     * Creator Android uses to rebuild instances of this class when reading them back from a
     * Parcel.
     */
    public static final Parcelable.Creator<MatrixProto$DeviceInfo> CREATOR = new ParcelableMessageNanoCreator<>(MatrixProto$DeviceInfo.class);
    public String brand;
    public String deviceId;
    public String distinctId;
    public String fingerprint;
    public String gaid;
    public int height;
    public String imei;
    public String mac;
    public String model;
    public String netCarrier;
    public int networkType;
    public String oaid;
    public String osType;
    public String osVersion;
    public String product;
    /**
     * Held and encoded as a string, not an int, as field 13.
     */
    public String sdkInt;
    public int simState;
    public int telephonyState;
    public String userAgent;
    public int userGroupId;
    public String vendor;
    public int width;

    public static MatrixProto$DeviceInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MatrixProto$DeviceInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public MatrixProto$DeviceInfo() {
        clear();
    }

    /**
     * Resets every field to its wire default; because the size and write methods call equals on
     * each String field, none of them may be left null.
     */
    public MatrixProto$DeviceInfo clear() {
        this.osType = "";
        this.osVersion = "";
        this.deviceId = "";
        this.userGroupId = 0;
        this.netCarrier = "";
        this.networkType = 0;
        this.vendor = "";
        this.model = "";
        this.product = "";
        this.fingerprint = "";
        this.imei = "";
        this.mac = "";
        this.sdkInt = "";
        this.brand = "";
        this.oaid = "";
        this.userAgent = "";
        this.width = 0;
        this.height = 0;
        this.gaid = "";
        this.telephonyState = 0;
        this.simState = 0;
        this.distinctId = "";
        // -1 marks the cached size as stale so it is recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Each field adds its tag plus payload only when it differs from its default; for example
        // osType "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
        int size = super.computeSerializedSize();
        if (!this.osType.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.osType);
        }
        if (!this.osVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.osVersion);
        }
        if (!this.deviceId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.deviceId);
        }
        int userGroupId = this.userGroupId;
        if (userGroupId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, userGroupId);
        }
        if (!this.netCarrier.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.netCarrier);
        }
        int networkType = this.networkType;
        if (networkType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, networkType);
        }
        if (!this.vendor.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.vendor);
        }
        if (!this.model.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.model);
        }
        if (!this.product.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.product);
        }
        if (!this.fingerprint.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.fingerprint);
        }
        if (!this.imei.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.imei);
        }
        if (!this.mac.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.mac);
        }
        if (!this.sdkInt.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.sdkInt);
        }
        if (!this.brand.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.brand);
        }
        if (!this.oaid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(15, this.oaid);
        }
        // From field 16 onward the tag takes two bytes, since 16*8+2 = 130 exceeds the 127 that
        // fits in one varint byte.
        if (!this.userAgent.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.userAgent);
        }
        int width = this.width;
        if (width != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, width);
        }
        int height = this.height;
        if (height != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(18, height);
        }
        if (!this.gaid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(19, this.gaid);
        }
        int telephonyState = this.telephonyState;
        if (telephonyState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(20, telephonyState);
        }
        int simState = this.simState;
        if (simState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(21, simState);
        }
        // distinctId, field 22, is the last field; its check mirrors the final branch of writeTo.
        return !this.distinctId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(22, this.distinctId) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending number order under exactly the conditions
        // computeSerializedSize used to size the output, so adding or changing a field means
        // editing both methods.
        if (!this.osType.equals("")) {
            output.writeString(1, this.osType);
        }
        if (!this.osVersion.equals("")) {
            output.writeString(2, this.osVersion);
        }
        if (!this.deviceId.equals("")) {
            output.writeString(3, this.deviceId);
        }
        int userGroupId = this.userGroupId;
        if (userGroupId != 0) {
            output.writeInt32(4, userGroupId);
        }
        if (!this.netCarrier.equals("")) {
            output.writeString(5, this.netCarrier);
        }
        int networkType = this.networkType;
        if (networkType != 0) {
            output.writeInt32(6, networkType);
        }
        if (!this.vendor.equals("")) {
            output.writeString(7, this.vendor);
        }
        if (!this.model.equals("")) {
            output.writeString(8, this.model);
        }
        if (!this.product.equals("")) {
            output.writeString(9, this.product);
        }
        if (!this.fingerprint.equals("")) {
            output.writeString(10, this.fingerprint);
        }
        if (!this.imei.equals("")) {
            output.writeString(11, this.imei);
        }
        if (!this.mac.equals("")) {
            output.writeString(12, this.mac);
        }
        if (!this.sdkInt.equals("")) {
            output.writeString(13, this.sdkInt);
        }
        if (!this.brand.equals("")) {
            output.writeString(14, this.brand);
        }
        if (!this.oaid.equals("")) {
            output.writeString(15, this.oaid);
        }
        if (!this.userAgent.equals("")) {
            output.writeString(16, this.userAgent);
        }
        int width = this.width;
        if (width != 0) {
            output.writeInt32(17, width);
        }
        int height = this.height;
        if (height != 0) {
            output.writeInt32(18, height);
        }
        if (!this.gaid.equals("")) {
            output.writeString(19, this.gaid);
        }
        int telephonyState = this.telephonyState;
        if (telephonyState != 0) {
            output.writeInt32(20, telephonyState);
        }
        int simState = this.simState;
        if (simState != 0) {
            output.writeInt32(21, simState);
        }
        if (!this.distinctId.equals("")) {
            output.writeString(22, this.distinctId);
        }
        // Whatever the superclass contributes is written after the declared fields, matching its
        // share counted first in computeSerializedSize.
        super.writeTo(output);
    }

    @Override
    public MatrixProto$DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag = number*8 + wire type: strings use type 2 (10 for field 1, 18 for field 2),
            // ints use type 0 (32 for field 4, 48 for field 6). A field seen again replaces the
            // earlier value.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.osType = input.readString();
                    break;
                case 18:
                    this.osVersion = input.readString();
                    break;
                case 26:
                    this.deviceId = input.readString();
                    break;
                case 32:
                    this.userGroupId = input.readInt32();
                    break;
                case 42:
                    this.netCarrier = input.readString();
                    break;
                case 48:
                    this.networkType = input.readInt32();
                    break;
                case 58:
                    this.vendor = input.readString();
                    break;
                case 66:
                    this.model = input.readString();
                    break;
                case 74:
                    this.product = input.readString();
                    break;
                case 82:
                    this.fingerprint = input.readString();
                    break;
                case 90:
                    this.imei = input.readString();
                    break;
                case 98:
                    this.mac = input.readString();
                    break;
                case 106:
                    this.sdkInt = input.readString();
                    break;
                case 114:
                    this.brand = input.readString();
                    break;
                case 122:
                    this.oaid = input.readString();
                    break;
                // Two-byte tags start here: 130 is field 16 as a string, 136 field 17 as a varint,
                // 144 field 18 as a varint.
                case 130:
                    this.userAgent = input.readString();
                    break;
                case 136:
                    this.width = input.readInt32();
                    break;
                case 144:
                    this.height = input.readInt32();
                    break;
                case 154:
                    this.gaid = input.readString();
                    break;
                case 160:
                    // Only 0, 1 and 2 are stored; any other value is consumed and dropped, leaving
                    // the previous telephonyState, so on a fresh instance an input of 5 leaves it
                    // at 0.
                    int telephonyStateValue = input.readInt32();
                    if (telephonyStateValue == 0 || telephonyStateValue == 1 || telephonyStateValue == 2) {
                        this.telephonyState = telephonyStateValue;
                        break;
                    } else {
                        break;
                    }
                case 168:
                    // Same filter as telephonyState: values outside 0 to 2 are read past and
                    // ignored.
                    int simStateValue = input.readInt32();
                    if (simStateValue == 0 || simStateValue == 1 || simStateValue == 2) {
                        this.simState = simStateValue;
                        break;
                    } else {
                        break;
                    }
                // 178 is 22*8+2, the distinctId string.
                case 178:
                    this.distinctId = input.readString();
                    break;
                default:
                    // Unknown tags are skipped without being kept; a false result from skipField
                    // (end-group tag) ends this message.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Decodes into a fresh, cleared instance; the signature reports malformed input as
     * InvalidProtocolBufferNanoException.
     */
    public static MatrixProto$DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MatrixProto$DeviceInfo(), data);
    }

    /**
     * Reads until readTag returns 0, so the caller must bound the input to exactly one message.
     */
    public static MatrixProto$DeviceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MatrixProto$DeviceInfo().mergeFrom(input);
    }
}
