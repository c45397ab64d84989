/*
 * Nine video settings (six booleans and three int32 values) encoded as a protobuf nano message and
 * parcelable through CREATOR. clear() sets non-zero defaults for several of them.
 * computeSerializedSize and writeTo emit a field only when it differs from that default, so the
 * two methods must share the same conditions and clear() must stay in step with them. mergeFrom
 * overwrites fields as they arrive and checks the range of autoPlayPolicy only.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UniAdsProto$GDTVideoOption extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$GDTVideoOption> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$GDTVideoOption.class);
    /**
     * Shared zero-length array; volatile so the unlocked read in emptyArray sees a fully built
     * array.
     */
    private static volatile UniAdsProto$GDTVideoOption[] _emptyArray;
    public boolean autoPlayMuted;
    /**
     * mergeFrom accepts only 0, 1 or 2 for this field; the default is 1.
     */
    public int autoPlayPolicy;
    public boolean detailPageMuted;
    public boolean enableDetailPage;
    public boolean enableUserControl;
    /**
     * Both duration limits use -1 as the default, and -1 is never written.
     */
    public int maxVideoDurationSec;
    public int minVideoDurationSec;
    public boolean needCoverImage;
    public boolean needProgressBar;

    public UniAdsProto$GDTVideoOption() {
        clear();
    }

    public static UniAdsProto$GDTVideoOption[] emptyArray() {
        // Only the first caller takes the library-wide lock and allocates; later calls return the
        // same array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$GDTVideoOption[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$GDTVideoOption parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$GDTVideoOption(), data);
    }

    public UniAdsProto$GDTVideoOption clear() {
        // These defaults decide what is omitted when writing: false for autoPlayMuted,
        // enableUserControl and detailPageMuted, true for the other three booleans, 1 for the
        // policy and -1 for both durations. Changing one here without the matching checks in
        // computeSerializedSize and writeTo would drop or add fields on the wire.
        this.autoPlayMuted = false;
        this.autoPlayPolicy = 1;
        this.needProgressBar = true;
        this.needCoverImage = true;
        this.enableDetailPage = true;
        this.enableUserControl = false;
        this.detailPageMuted = false;
        this.minVideoDurationSec = -1;
        this.maxVideoDurationSec = -1;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean autoPlayMuted = this.autoPlayMuted;
        if (autoPlayMuted) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, autoPlayMuted);
        }
        int autoPlayPolicy = this.autoPlayPolicy;
        // A non-default policy costs a tag plus a varint: 2 gives tag 16 and value 2, which is 2
        // bytes.
        if (autoPlayPolicy != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, autoPlayPolicy);
        }
        boolean needProgressBar = this.needProgressBar;
        // The inverted test writes needProgressBar only when it is false, its non-default value;
        // needCoverImage and enableDetailPage work the same way.
        if (!needProgressBar) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, needProgressBar);
        }
        boolean needCoverImage = this.needCoverImage;
        if (!needCoverImage) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, needCoverImage);
        }
        boolean enableDetailPage = this.enableDetailPage;
        if (!enableDetailPage) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(5, enableDetailPage);
        }
        boolean enableUserControl = this.enableUserControl;
        if (enableUserControl) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(6, enableUserControl);
        }
        boolean detailPageMuted = this.detailPageMuted;
        if (detailPageMuted) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(7, detailPageMuted);
        }
        int minVideoDurationSec = this.minVideoDurationSec;
        // A duration of 30 adds 2 bytes (tag 72, value 30); any other negative value is
        // sign-extended to a 10-byte varint, so -5 adds 11 bytes.
        if (minVideoDurationSec != -1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, minVideoDurationSec);
        }
        int maxVideoDurationSec = this.maxVideoDurationSec;
        return maxVideoDurationSec != -1 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(10, maxVideoDurationSec) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean autoPlayMuted = this.autoPlayMuted;
        if (autoPlayMuted) {
            output.writeBool(1, autoPlayMuted);
        }
        int autoPlayPolicy = this.autoPlayPolicy;
        if (autoPlayPolicy != 1) {
            // Uses the same field order and conditions as computeSerializedSize, so the written
            // length equals the cached size.
            output.writeInt32(2, autoPlayPolicy);
        }
        boolean needProgressBar = this.needProgressBar;
        if (!needProgressBar) {
            output.writeBool(3, needProgressBar);
        }
        boolean needCoverImage = this.needCoverImage;
        if (!needCoverImage) {
            output.writeBool(4, needCoverImage);
        }
        boolean enableDetailPage = this.enableDetailPage;
        if (!enableDetailPage) {
            output.writeBool(5, enableDetailPage);
        }
        boolean enableUserControl = this.enableUserControl;
        if (enableUserControl) {
            output.writeBool(6, enableUserControl);
        }
        boolean detailPageMuted = this.detailPageMuted;
        if (detailPageMuted) {
            output.writeBool(7, detailPageMuted);
        }
        int minVideoDurationSec = this.minVideoDurationSec;
        if (minVideoDurationSec != -1) {
            output.writeInt32(9, minVideoDurationSec);
        }
        int maxVideoDurationSec = this.maxVideoDurationSec;
        if (maxVideoDurationSec != -1) {
            output.writeInt32(10, maxVideoDurationSec);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$GDTVideoOption parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$GDTVideoOption().mergeFrom(input);
    }

    @Override
    public UniAdsProto$GDTVideoOption mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 (all varints here), so 8 to 56 map to fields 1 to
            // 7, 72 to field 9 and 80 to field 10.
            if (tag == 8) {
                this.autoPlayMuted = input.readBool();
            } else if (tag == 16) {
                int value = input.readInt32();
                // Values outside 0 to 2 are read and dropped, which leaves the earlier value (1
                // after clear).
                if (value == 0 || value == 1 || value == 2) {
                    this.autoPlayPolicy = value;
                }
            } else if (tag == 24) {
                this.needProgressBar = input.readBool();
            } else if (tag == 32) {
                this.needCoverImage = input.readBool();
            } else if (tag == 40) {
                this.enableDetailPage = input.readBool();
            } else if (tag == 48) {
                this.enableUserControl = input.readBool();
            } else if (tag == 56) {
                this.detailPageMuted = input.readBool();
            } else if (tag == 72) {
                // Durations are taken as read, with no range check; a later occurrence overwrites
                // an earlier one.
                this.minVideoDurationSec = input.readInt32();
            } else if (tag != 80) {
                // Other tags are skipped; skipField returning false on an end-group tag ends
                // parsing.
                if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                this.maxVideoDurationSec = input.readInt32();
            }
        }
    }
}
