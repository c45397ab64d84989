/*
 * Holds a content-type integer and at most one of five nested parameter messages, and converts
 * them to and from the protobuf nano wire format. The nested message is a oneof: params_ holds the
 * message and paramsCase_ records which kind it is. mergeFrom fills the fields from tagged input,
 * writeTo emits them, and computeSerializedSize must count exactly the bytes writeTo produces. The
 * typed getters, setters and has-methods all read or replace the single shared params_ slot, so
 * setting one kind of params drops whichever kind was held before.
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
import java.util.Objects;

public final class UniAdsProto$DPContentExpressParams extends ParcelableMessageNano {
    public static final int DRAWVIDEOPARAMS_FIELD_NUMBER = 6;
    public static final int GRIDPARAMS_FIELD_NUMBER = 3;
    public static final int NEWSPARAMS_FIELD_NUMBER = 2;
    public static final int SINGLEVIDEOPARAMS_FIELD_NUMBER = 4;
    public static final int SLIDESHOWVIDEOPARAMS_FIELD_NUMBER = 5;
    /**
     * Shared zero-length array, created on first use by emptyArray().
     */
    private static volatile UniAdsProto$DPContentExpressParams[] _emptyArray;
    /**
     * Lets Android rebuild instances from a Parcel through the nano creator bound to this class.
     */
    public static final Parcelable.Creator<UniAdsProto$DPContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<UniAdsProto$DPContentExpressParams>(UniAdsProto$DPContentExpressParams.class);
    /**
     * Only the values 0 through 5 are accepted from the wire; 0 is the default and is never
     * written.
     */
    public int contentType;
    /**
     * Holds the params message that paramsCase_ names, or null when paramsCase_ is 0. Its runtime
     * type must match the case, because the getters and writeTo cast it.
     */
    private Object params_;
    private int paramsCase_ = 0;

    public static UniAdsProto$DPContentExpressParams[] emptyArray() {
        // Double-checked locking: the volatile read skips the shared InternalNano lock once the
        // array exists, and the second check inside the lock stops two racing threads from each
        // creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DPContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$DPContentExpressParams() {
        clear();
    }

    public UniAdsProto$DPContentExpressParams clear() {
        this.contentType = 0;
        clearParams();
        // -1 marks the cached serialized size as not yet computed, so it is worked out again after
        // the reset.
        this.cachedSize = -1;
        return this;
    }

    public UniAdsProto$DPContentExpressParams clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    @Override
    public UniAdsProto$DPContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type, e.g. 18 =
            // (2 << 3) | 2 for length-delimited field 2. A tag of 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // A value outside 0 to 5 leaves whatever contentType was already set in place.
                int value = input.readInt32();
                // Unknown content type values are ignored
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        this.contentType = value;
                        break;
                }
            } else if (tag == 18) {
                // When the same case is already held, the new bytes merge into the existing
                // message, so two field-2 records combine into one. A message of a different case
                // is discarded and replaced by a fresh one.
                if (this.paramsCase_ != 2) {
                    this.params_ = new UniAdsProto$DPNewsWidgetParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 2;
            } else if (tag == 26) {
                if (this.paramsCase_ != 3) {
                    this.params_ = new UniAdsProto$DPGridWidgetParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 3;
            } else if (tag == 34) {
                if (this.paramsCase_ != 4) {
                    this.params_ = new UniAdsProto$DPSingleVideoParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 4;
            } else if (tag == 42) {
                if (this.paramsCase_ != 5) {
                    this.params_ = new UniAdsProto$DPSlideShowVideoParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 5;
            } else if (tag == 50) {
                if (this.paramsCase_ != 6) {
                    this.params_ = new UniAdsProto$DPDrawVideoParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 6;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // contentType 0 is left off the wire, and a reader treats the missing field as its 0
        // default.
        int i = this.contentType;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        // Only one of these branches can match, so at most one params message is written, under
        // the field number equal to its case.
        if (this.paramsCase_ == 2) {
            output.writeMessage(2, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 3) {
            output.writeMessage(3, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 4) {
            output.writeMessage(4, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 5) {
            output.writeMessage(5, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 6) {
            output.writeMessage(6, (MessageNano) this.params_);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must mirror writeTo field by field. A size that disagrees with the written bytes
        // corrupts the length prefix when this message is nested in another.
        int size = super.computeSerializedSize();
        int i = this.contentType;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        if (this.paramsCase_ == 2) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 3) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 5) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.params_);
        }
        return this.paramsCase_ == 6 ? size + CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params_) : size;
    }

    /**
     * Each getter returns null when another case, or no case, is held, instead of throwing.
     */
    public UniAdsProto$DPNewsWidgetParams getNewsParams() {
        if (this.paramsCase_ == 2) {
            return (UniAdsProto$DPNewsWidgetParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setNewsParams(UniAdsProto$DPNewsWidgetParams value) {
        // Null is rejected with a NullPointerException, so a set case always has a non-null
        // params_.
        Objects.requireNonNull(value);
        this.paramsCase_ = 2;
        this.params_ = value;
        return this;
    }

    public boolean hasNewsParams() {
        return this.paramsCase_ == 2;
    }

    public UniAdsProto$DPGridWidgetParams getGridParams() {
        if (this.paramsCase_ == 3) {
            return (UniAdsProto$DPGridWidgetParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setGridParams(UniAdsProto$DPGridWidgetParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 3;
        this.params_ = value;
        return this;
    }

    public boolean hasGridParams() {
        return this.paramsCase_ == 3;
    }

    public UniAdsProto$DPSingleVideoParams getSingleVideoParams() {
        if (this.paramsCase_ == 4) {
            return (UniAdsProto$DPSingleVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setSingleVideoParams(UniAdsProto$DPSingleVideoParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 4;
        this.params_ = value;
        return this;
    }

    public boolean hasSingleVideoParams() {
        return this.paramsCase_ == 4;
    }

    public UniAdsProto$DPSlideShowVideoParams getSlideShowVideoParams() {
        if (this.paramsCase_ == 5) {
            return (UniAdsProto$DPSlideShowVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setSlideShowVideoParams(UniAdsProto$DPSlideShowVideoParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 5;
        this.params_ = value;
        return this;
    }

    public boolean hasSlideShowVideoParams() {
        return this.paramsCase_ == 5;
    }

    public UniAdsProto$DPDrawVideoParams getDrawVideoParams() {
        if (this.paramsCase_ == 6) {
            return (UniAdsProto$DPDrawVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$DPContentExpressParams setDrawVideoParams(UniAdsProto$DPDrawVideoParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 6;
        this.params_ = value;
        return this;
    }

    public boolean hasDrawVideoParams() {
        return this.paramsCase_ == 6;
    }

    /**
     * Returns 0 when no params are held; otherwise it returns the field number, 2 to 6, of the
     * params that are held.
     */
    public int getParamsCase() {
        return this.paramsCase_;
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes; unknown fields are skipped
     * rather than rejected.
     */
    public static UniAdsProto$DPContentExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DPContentExpressParams(), data);
    }

    /**
     * Reads until the input reports tag 0, meaning end of data or the current limit, or until an
     * end-group tag.
     */
    public static UniAdsProto$DPContentExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$DPContentExpressParams().mergeFrom(input);
    }
}
