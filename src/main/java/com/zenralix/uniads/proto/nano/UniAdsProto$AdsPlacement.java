/*
 * Models one ad placement as a protobuf nano message: an optional base sub-message (field 1) and a
 * one-of group of ten placement-specific parameter messages (fields 2 through 11). The chosen
 * member lives in the untyped params_ slot, and paramsCase_ records its field number, with 0
 * meaning none. Every has/get/set method, writeTo, computeSerializedSize and mergeFrom branch on
 * that number, so the two fields must always change together. Messages start empty, are filled by
 * setters or parseFrom/mergeFrom, and are written by writeTo; CREATOR carries the same encoding
 * through an Android Parcel.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Objects;

/**
 * Instances are mutable with no locking, and setters and mergeFrom update two fields in separate
 * steps, so one message should not be changed while other threads read it.
 */
public final class UniAdsProto$AdsPlacement extends ParcelableMessageNano {
    /**
     * Parcel support reuses the nano wire format; the creator is given the class so it can build
     * new instances while unparcelling.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsPlacement.class);
    /**
     * Field numbers of the one-of members, each equal to the paramsCase_ value its setter stores;
     * for example, setBannerExpress stores 9. The base field uses number 1 but has no constant
     * here.
     */
    public static final int BANNEREXPRESS_FIELD_NUMBER = 9;
    public static final int CONTENTEXPRESS_FIELD_NUMBER = 11;
    public static final int DRAWEXPRESS_FIELD_NUMBER = 6;
    public static final int EXTINTERSTITIALEXPRESS_FIELD_NUMBER = 8;
    public static final int FULLSCREENVIDEO_FIELD_NUMBER = 4;
    public static final int INTERSTITIALEXPRESS_FIELD_NUMBER = 7;
    public static final int NATIVEEXPRESS_FIELD_NUMBER = 5;
    public static final int NATIVE_FIELD_NUMBER = 10;
    public static final int REWARDVIDEO_FIELD_NUMBER = 3;
    public static final int SPLASH_FIELD_NUMBER = 2;
    /**
     * Shared zero-length array, created lazily once; volatile makes the unlocked read in
     * emptyArray see a fully published array.
     */
    private static volatile UniAdsProto$AdsPlacement[] _emptyArray;
    /**
     * Optional sub-message for field 1; when it is null, writeTo and computeSerializedSize skip
     * it.
     */
    public UniAdsProto$BaseAdsPlacement base;
    /**
     * Holds the one-of member of whichever type paramsCase_ names, or null when paramsCase_ is 0;
     * the casts elsewhere rely on this pairing.
     */
    private Object params_;
    /**
     * Either 0 (nothing set) or the field number, from 2 to 11, of the member held in params_.
     */
    private int paramsCase_ = 0;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating their own array.
     */
    public static UniAdsProto$AdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsPlacement[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$AdsPlacement() {
        // Resets every field, so a new message starts with no base, no params and an unknown size.
        clear();
    }

    public int getParamsCase() {
        return this.paramsCase_;
    }

    /**
     * Drops the current one-of member, whichever it was; calling it when nothing is set changes
     * nothing. Returns this for chaining.
     */
    public UniAdsProto$AdsPlacement clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    public UniAdsProto$AdsPlacement clear() {
        this.base = null;
        clearParams();
        // -1 marks the cached serialized size as stale, so the next size query recomputes it
        // instead of reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * True only while splash is the current one-of choice; any other setter, clearParams or clear
     * makes it false.
     */
    public boolean hasSplash() {
        return this.paramsCase_ == 2;
    }

    /**
     * Returns null when another member or none is set, instead of failing on the cast, because the
     * cast runs only when paramsCase_ matches.
     */
    public UniAdsProto$SplashParams getSplash() {
        if (this.paramsCase_ == 2) {
            return (UniAdsProto$SplashParams) this.params_;
        }
        return null;
    }

    /**
     * Replaces whichever member was set before; for example, calling setSplash after
     * setRewardVideo leaves hasRewardVideo false and getRewardVideo null.
     */
    public UniAdsProto$AdsPlacement setSplash(UniAdsProto$SplashParams value) {
        // A null value throws NullPointerException before either field changes, so the message
        // never ends up with a case set but no object.
        Objects.requireNonNull(value);
        this.paramsCase_ = 2;
        this.params_ = value;
        return this;
    }

    public boolean hasRewardVideo() {
        return this.paramsCase_ == 3;
    }

    public UniAdsProto$RewardParams getRewardVideo() {
        if (this.paramsCase_ == 3) {
            return (UniAdsProto$RewardParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setRewardVideo(UniAdsProto$RewardParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 3;
        this.params_ = value;
        return this;
    }

    public boolean hasFullScreenVideo() {
        return this.paramsCase_ == 4;
    }

    public UniAdsProto$FullScreenVideoParams getFullScreenVideo() {
        if (this.paramsCase_ == 4) {
            return (UniAdsProto$FullScreenVideoParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setFullScreenVideo(UniAdsProto$FullScreenVideoParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 4;
        this.params_ = value;
        return this;
    }

    public boolean hasNativeExpress() {
        return this.paramsCase_ == 5;
    }

    public UniAdsProto$NativeExpressParams getNativeExpress() {
        if (this.paramsCase_ == 5) {
            return (UniAdsProto$NativeExpressParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setNativeExpress(UniAdsProto$NativeExpressParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 5;
        this.params_ = value;
        return this;
    }

    public boolean hasDrawExpress() {
        return this.paramsCase_ == 6;
    }

    public UniAdsProto$DrawExpressParams getDrawExpress() {
        if (this.paramsCase_ == 6) {
            return (UniAdsProto$DrawExpressParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setDrawExpress(UniAdsProto$DrawExpressParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 6;
        this.params_ = value;
        return this;
    }

    public boolean hasInterstitialExpress() {
        return this.paramsCase_ == 7;
    }

    public UniAdsProto$InterstitialExpressParams getInterstitialExpress() {
        if (this.paramsCase_ == 7) {
            return (UniAdsProto$InterstitialExpressParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setInterstitialExpress(UniAdsProto$InterstitialExpressParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 7;
        this.params_ = value;
        return this;
    }

    public boolean hasExtInterstitialExpress() {
        return this.paramsCase_ == 8;
    }

    public UniAdsProto$ExtInterstitialExpressParams getExtInterstitialExpress() {
        if (this.paramsCase_ == 8) {
            return (UniAdsProto$ExtInterstitialExpressParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setExtInterstitialExpress(UniAdsProto$ExtInterstitialExpressParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 8;
        this.params_ = value;
        return this;
    }

    public boolean hasBannerExpress() {
        return this.paramsCase_ == 9;
    }

    public UniAdsProto$BannerExpressParams getBannerExpress() {
        if (this.paramsCase_ == 9) {
            return (UniAdsProto$BannerExpressParams) this.params_;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setBannerExpress(UniAdsProto$BannerExpressParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 9;
        this.params_ = value;
        return this;
    }

    public boolean hasNative() {
        return this.paramsCase_ == 10;
    }

    public UniAdsProto$NativeParams getNative() {
        if (this.paramsCase_ == 10) {
            return (UniAdsProto$NativeParams) this.params_;
        }
        return null;
    }

    /**
     * Like every setter here, this stores the passed object itself, so later changes to that
     * object show up in this message and in its serialized form.
     */
    public UniAdsProto$AdsPlacement setNative(UniAdsProto$NativeParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 10;
        this.params_ = value;
        return this;
    }

    public boolean hasContentExpress() {
        return this.paramsCase_ == 11;
    }

    public UniAdsProto$ContentExpressParams getContentExpress() {
        if (this.paramsCase_ == 11) {
            return (UniAdsProto$ContentExpressParams) this.params_;
        }
        return null;
    }

    /**
     * Last one-of member. A new member needs its own case number and matching branches in writeTo,
     * computeSerializedSize and mergeFrom.
     */
    public UniAdsProto$AdsPlacement setContentExpress(UniAdsProto$ContentExpressParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 11;
        this.params_ = value;
        return this;
    }

    @Override // f.n.d.a.NanoMessage
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UniAdsProto$BaseAdsPlacement uniAdsProto$BaseAdsPlacement = this.base;
        // The base is written first as field 1 whenever it is non-null, even if it carries no
        // content of its own.
        if (uniAdsProto$BaseAdsPlacement != null) {
            output.writeMessage(1, uniAdsProto$BaseAdsPlacement);
        }
        // At most one of these ten checks can match because paramsCase_ holds a single value; with
        // case 0 none of them writes anything.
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
        if (this.paramsCase_ == 7) {
            output.writeMessage(7, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 8) {
            output.writeMessage(8, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 9) {
            output.writeMessage(9, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 10) {
            output.writeMessage(10, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 11) {
            output.writeMessage(11, (MessageNano) this.params_);
        }
        // Lets the superclass append its own output after the known fields.
        super.writeTo(output);
    }

    @Override // f.n.d.a.NanoMessage
    public int computeSerializedSize() {
        // Starts from the superclass count, then adds each present field under the same conditions
        // writeTo uses to write it, so the two methods must stay in step.
        int size = super.computeSerializedSize();
        UniAdsProto$BaseAdsPlacement uniAdsProto$BaseAdsPlacement = this.base;
        if (uniAdsProto$BaseAdsPlacement != null) {
            // computeMessageSize counts the tag, the length prefix and the sub-message bytes; for
            // field numbers below 16 the tag takes one byte.
            size += CodedOutputByteBufferNano.computeMessageSize(1, uniAdsProto$BaseAdsPlacement);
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
        if (this.paramsCase_ == 6) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 7) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 8) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 9) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.params_);
        }
        if (this.paramsCase_ == 10) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.params_);
        }
        // The last member is folded into the return expression; for case 0 the result is just the
        // base size plus the superclass part.
        return this.paramsCase_ == 11 ? size + CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.params_) : size;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, merging each known field into this
     * message; values already set stay unless the input supplies that field again.
     */
    @Override // f.n.d.a.NanoMessage
    public UniAdsProto$AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number times 8 plus wire type 2 for length-delimited data:
            // field 1 gives 1*8+2 = 10, field 2 gives 18, and field 11 gives 11*8+2 = 90.
            if (tag == 10) {
                // An existing base is reused, so a second field-1 record merges into it rather
                // than replacing it.
                if (this.base == null) {
                    this.base = new UniAdsProto$BaseAdsPlacement();
                }
                input.readMessage(this.base);
            } else if (tag == 18) {
                // A fresh object is created only when no member or a different member is set, and
                // that other member is discarded; an existing splash member is merged into
                // instead.
                if (this.paramsCase_ != 2) {
                    this.params_ = new UniAdsProto$SplashParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 2;
            } else if (tag == 26) {
                if (this.paramsCase_ != 3) {
                    this.params_ = new UniAdsProto$RewardParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 3;
            } else if (tag == 34) {
                if (this.paramsCase_ != 4) {
                    this.params_ = new UniAdsProto$FullScreenVideoParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 4;
            } else if (tag == 42) {
                if (this.paramsCase_ != 5) {
                    this.params_ = new UniAdsProto$NativeExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 5;
            } else if (tag == 50) {
                if (this.paramsCase_ != 6) {
                    this.params_ = new UniAdsProto$DrawExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 6;
            } else if (tag == 58) {
                if (this.paramsCase_ != 7) {
                    this.params_ = new UniAdsProto$InterstitialExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 7;
            } else if (tag == 66) {
                if (this.paramsCase_ != 8) {
                    this.params_ = new UniAdsProto$ExtInterstitialExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 8;
            } else if (tag == 74) {
                if (this.paramsCase_ != 9) {
                    this.params_ = new UniAdsProto$BannerExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 9;
            } else if (tag == 82) {
                if (this.paramsCase_ != 10) {
                    this.params_ = new UniAdsProto$NativeParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 10;
            } else if (tag == 90) {
                if (this.paramsCase_ != 11) {
                    this.params_ = new UniAdsProto$ContentExpressParams();
                }
                input.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 11;
            } else if (!input.skipField(tag)) {
                // Unknown field that cannot be skipped: stop parsing.
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new message; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$AdsPlacement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsPlacement(), data);
    }

    /**
     * Reads until the stream yields tag 0, so the input must hold only this message or be limited
     * to its length.
     */
    public static UniAdsProto$AdsPlacement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AdsPlacement().mergeFrom(input);
    }
}
