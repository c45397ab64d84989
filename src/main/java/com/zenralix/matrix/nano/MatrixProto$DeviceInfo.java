package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * Device description with 22 optional fields, numbered 1 to 22 in the order writeTo emits them. As
 * in ClientInfo, empty strings and zero ints are omitted on the wire, so they read back as
 * defaults.
 */
public final class MatrixProto$DeviceInfo extends ParcelableMessageNano {
    private static volatile MatrixProto$DeviceInfo[] _emptyArray;
    public static final Parcelable.Creator<MatrixProto$DeviceInfo> CREATOR = new a_2<>(MatrixProto$DeviceInfo.class);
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
    public String sdkInt;
    public int simState;
    public int telephonyState;
    public String userAgent;
    public int userGroupId;
    public String vendor;
    public int width;

    /**
     * Shared zero-length array. The volatile field and the double null check ensure only one
     * instance is ever published to all threads.
     */
    public static MatrixProto$DeviceInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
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
     * Every String field must stay non-null, because the size and write methods call equals("") on
     * each one and would throw on null. cachedSize -1 forces the length to be recomputed.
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
        this.cachedSize = -1;
        return this;
    }

    /**
     * The skip conditions here mirror writeTo one for one. A new field needs the same check in
     * both places plus a case in mergeFrom, or the cached size and the written bytes drift apart.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.osType.equals("")) {
            size += CodedOutputByteBufferNano.h(1, this.osType);
        }
        if (!this.osVersion.equals("")) {
            size += CodedOutputByteBufferNano.h(2, this.osVersion);
        }
        if (!this.deviceId.equals("")) {
            size += CodedOutputByteBufferNano.h(3, this.deviceId);
        }
        int userGroupId = this.userGroupId;
        if (userGroupId != 0) {
            size += CodedOutputByteBufferNano.c(4, userGroupId);
        }
        if (!this.netCarrier.equals("")) {
            size += CodedOutputByteBufferNano.h(5, this.netCarrier);
        }
        int networkType = this.networkType;
        if (networkType != 0) {
            size += CodedOutputByteBufferNano.c(6, networkType);
        }
        if (!this.vendor.equals("")) {
            size += CodedOutputByteBufferNano.h(7, this.vendor);
        }
        if (!this.model.equals("")) {
            size += CodedOutputByteBufferNano.h(8, this.model);
        }
        if (!this.product.equals("")) {
            size += CodedOutputByteBufferNano.h(9, this.product);
        }
        if (!this.fingerprint.equals("")) {
            size += CodedOutputByteBufferNano.h(10, this.fingerprint);
        }
        if (!this.imei.equals("")) {
            size += CodedOutputByteBufferNano.h(11, this.imei);
        }
        if (!this.mac.equals("")) {
            size += CodedOutputByteBufferNano.h(12, this.mac);
        }
        if (!this.sdkInt.equals("")) {
            size += CodedOutputByteBufferNano.h(13, this.sdkInt);
        }
        if (!this.brand.equals("")) {
            size += CodedOutputByteBufferNano.h(14, this.brand);
        }
        if (!this.oaid.equals("")) {
            size += CodedOutputByteBufferNano.h(15, this.oaid);
        }
        if (!this.userAgent.equals("")) {
            size += CodedOutputByteBufferNano.h(16, this.userAgent);
        }
        int width = this.width;
        if (width != 0) {
            size += CodedOutputByteBufferNano.c(17, width);
        }
        int height = this.height;
        if (height != 0) {
            size += CodedOutputByteBufferNano.c(18, height);
        }
        if (!this.gaid.equals("")) {
            size += CodedOutputByteBufferNano.h(19, this.gaid);
        }
        int telephonyState = this.telephonyState;
        if (telephonyState != 0) {
            size += CodedOutputByteBufferNano.c(20, telephonyState);
        }
        int simState = this.simState;
        if (simState != 0) {
            size += CodedOutputByteBufferNano.c(21, simState);
        }
        return !this.distinctId.equals("") ? size + CodedOutputByteBufferNano.h(22, this.distinctId) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.osType.equals("")) {
            output.v(1, this.osType);
        }
        if (!this.osVersion.equals("")) {
            output.v(2, this.osVersion);
        }
        if (!this.deviceId.equals("")) {
            output.v(3, this.deviceId);
        }
        int userGroupId = this.userGroupId;
        if (userGroupId != 0) {
            output.o(4, userGroupId);
        }
        if (!this.netCarrier.equals("")) {
            output.v(5, this.netCarrier);
        }
        int networkType = this.networkType;
        if (networkType != 0) {
            output.o(6, networkType);
        }
        if (!this.vendor.equals("")) {
            output.v(7, this.vendor);
        }
        if (!this.model.equals("")) {
            output.v(8, this.model);
        }
        if (!this.product.equals("")) {
            output.v(9, this.product);
        }
        if (!this.fingerprint.equals("")) {
            output.v(10, this.fingerprint);
        }
        if (!this.imei.equals("")) {
            output.v(11, this.imei);
        }
        if (!this.mac.equals("")) {
            output.v(12, this.mac);
        }
        if (!this.sdkInt.equals("")) {
            output.v(13, this.sdkInt);
        }
        if (!this.brand.equals("")) {
            output.v(14, this.brand);
        }
        if (!this.oaid.equals("")) {
            output.v(15, this.oaid);
        }
        if (!this.userAgent.equals("")) {
            output.v(16, this.userAgent);
        }
        int width = this.width;
        if (width != 0) {
            output.o(17, width);
        }
        int height = this.height;
        if (height != 0) {
            output.o(18, height);
        }
        if (!this.gaid.equals("")) {
            output.v(19, this.gaid);
        }
        int telephonyState = this.telephonyState;
        if (telephonyState != 0) {
            output.o(20, telephonyState);
        }
        int simState = this.simState;
        if (simState != 0) {
            output.o(21, simState);
        }
        if (!this.distinctId.equals("")) {
            output.v(22, this.distinctId);
        }
        super.writeTo(output);
    }

    @Override
    public MatrixProto$DeviceInfo mergeFrom(f.n.d.a.a_2 input) throws IOException {
        while (true) {
            int tag = input.o();
            // A tag is (field number << 3) | wire type. For example, 10 is field 1
            // length-delimited, 32 is field 4 varint and 130 is field 16 length-delimited (16 << 3
            // | 2). From field 16 on the tag exceeds 127, so it takes two varint bytes.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.osType = input.n();
                    break;
                case 18:
                    this.osVersion = input.n();
                    break;
                case 26:
                    this.deviceId = input.n();
                    break;
                case 32:
                    this.userGroupId = input.m();
                    break;
                case 42:
                    this.netCarrier = input.n();
                    break;
                case 48:
                    this.networkType = input.m();
                    break;
                case 58:
                    this.vendor = input.n();
                    break;
                case 66:
                    this.model = input.n();
                    break;
                case 74:
                    this.product = input.n();
                    break;
                case 82:
                    this.fingerprint = input.n();
                    break;
                case 90:
                    this.imei = input.n();
                    break;
                case 98:
                    this.mac = input.n();
                    break;
                case 106:
                    this.sdkInt = input.n();
                    break;
                case 114:
                    this.brand = input.n();
                    break;
                case 122:
                    this.oaid = input.n();
                    break;
                case 130:
                    this.userAgent = input.n();
                    break;
                case 136:
                    this.width = input.m();
                    break;
                case 144:
                    this.height = input.m();
                    break;
                case 154:
                    this.gaid = input.n();
                    break;
                // telephonyState accepts only 0, 1 or 2. Any other value is read and dropped, and
                // the field keeps what it held before, which after construction or clear() is 0.
                case 160:
                    int telephonyStateValue = input.m();
                    if (telephonyStateValue == 0 || telephonyStateValue == 1 || telephonyStateValue == 2) {
                        this.telephonyState = telephonyStateValue;
                        break;
                    } else {
                        break;
                    }
                case 168:
                    // simState follows the same rule: only 0, 1 or 2 are stored, and anything else
                    // is ignored.
                    int simStateValue = input.m();
                    if (simStateValue == 0 || simStateValue == 1 || simStateValue == 2) {
                        this.simState = simStateValue;
                        break;
                    } else {
                        break;
                    }
                case 178:
                    this.distinctId = input.n();
                    break;
                // An unrecognised tag is handed on. If that call returns false the loop ends, and
                // the fields read so far are kept.
                default:
                    if (!input.r(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static MatrixProto$DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return g.mergeFrom(new MatrixProto$DeviceInfo(), data);
    }

    public static MatrixProto$DeviceInfo parseFrom(f.n.d.a.a_2 input) throws IOException {
        return new MatrixProto$DeviceInfo().mergeFrom(input);
    }
}
