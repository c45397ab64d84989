package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.i;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * Top-level message: version, apiVersion, targetPackage, and the repeated providers (field 4) and
 * pages (field 5) submessages.
 */
public final class UniAdsProto$AdsConfiguration
    extends ParcelableMessageNano {

    private static volatile UniAdsProto$AdsConfiguration[] _emptyArray;
    public long version;
    public int apiVersion;
    public String targetPackage;
    public UniAdsProto$AdsProviderParams[] providers;

    public UniAdsProto$AdsPage[] pages;

    public static UniAdsProto$AdsConfiguration[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (f_2.b) {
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
        // Repeated fields start as the shared empty arrays, never null. Null is still allowed on
        // write and counts as empty.
        providers = UniAdsProto$AdsProviderParams
                .emptyArray();
        pages = UniAdsProto$AdsPage.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The scalar fields and targetPackage are sized and written even at their default values.
        // An empty string still costs a tag plus a zero-length byte.
        size += CodedOutputByteBufferNano.e(1,
                version);
        size += CodedOutputByteBufferNano.c(2, apiVersion);
        size += CodedOutputByteBufferNano.h(3,
                targetPackage);
        // Null elements inside the arrays are skipped in both size and write. The two loops must
        // keep the same skip rule, or the size will not match the bytes written.
        if (providers != null && providers.length > 0) {
            for (int i = 0; i < providers.length; i++) {
                UniAdsProto$AdsProviderParams element = providers[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.f(4,
                            element);
                }
            }
        }

        if (pages != null && pages.length > 0) {
            for (int i = 0; i < pages.length; i++) {
                UniAdsProto$AdsPage element = pages[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.f(5,
                            element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.p(1, version);
        output.o(2, apiVersion);
        output.v(3, targetPackage);
        if (providers != null && providers.length > 0) {
            for (int i = 0; i < providers.length; i++) {
                UniAdsProto$AdsProviderParams element = providers[i];
                if (element != null) {
                    output.q(4, element);
                }
            }
        }
        if (pages != null && pages.length > 0) {
            for (int i = 0; i < pages.length; i++) {
                UniAdsProto$AdsPage element = pages[i];
                if (element != null) {
                    output.q(5, element);
                }
            }
        }
        // Superclass output comes after the known fields, so unknown fields are written after
        // them.
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$AdsConfiguration mergeFrom(
            f.n.d.a.a_2 input)
            throws IOException {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    version = input.g();
                    break;
                }
                case 16: {
                    apiVersion = input.m();
                    break;
                }
                // 26 is field 3 with wire type 2, which is length-delimited.
                case 26: {
                    targetPackage = input.n();
                    break;
                }
                case 34: {
                    // i.a counts how many tag-34 records follow back to back, starting with the
                    // one already read. Each one becomes an array element.
                    int arrayLength = i.a(input, 34);
                    // New records are appended after the existing providers. Merging twice
                    // concatenates the lists rather than replacing them. For example, 2 existing
                    // and 3 new gives 5.
                    int i = providers == null ? 0 : providers.length;
                    UniAdsProto$AdsProviderParams[] newArray = new UniAdsProto$AdsProviderParams[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(providers, 0, newArray, 0, i);
                    }
                    // Between elements, o() reads the next tag, which must be 34 again. The count
                    // from i.a guarantees this.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UniAdsProto$AdsProviderParams();
                        input.h(newArray[i]);
                        input.o();
                    }
                    // Last one without readTag.
                    newArray[i] = new UniAdsProto$AdsProviderParams();
                    input.h(newArray[i]);
                    providers = newArray;
                    break;
                }
                case 42: {
                    // Same append-and-count scheme for pages, tag 42, which is field 5
                    // length-delimited.
                    int arrayLength = i.a(input, 42);
                    int i = pages == null ? 0 : pages.length;
                    UniAdsProto$AdsPage[] newArray = new UniAdsProto$AdsPage[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(pages, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UniAdsProto$AdsPage();
                        input.h(newArray[i]);
                        input.o();
                    }
                    // Last one without readTag.
                    newArray[i] = new UniAdsProto$AdsPage();
                    input.h(newArray[i]);
                    pages = newArray;
                    break;
                }
                default: {
                    // Unknown fields are passed to r. If it returns false, parsing stops and the
                    // message is returned as it stands.
                    if (!input.r(tag)) {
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
        return g
                .mergeFrom(new UniAdsProto$AdsConfiguration(),
                        data);
    }

    public static UniAdsProto$AdsConfiguration parseFrom(
            f.n.d.a.a_2 input) throws IOException {
        return new UniAdsProto$AdsConfiguration()
                .mergeFrom(input);
    }

    public static final Parcelable.Creator<UniAdsProto$AdsConfiguration> CREATOR = new a_2<UniAdsProto$AdsConfiguration>(
            UniAdsProto$AdsConfiguration.class);
}
