/*
 * Holds three ad code strings plus the hideTitle and smallMode flags as a protobuf-nano message,
 * parcelable through CREATOR. The strings, fields 1 to 3, are always serialized. The two flags,
 * both false after clear(), are written only when true. computeSerializedSize and writeTo must
 * agree on this rule and on field order. parseFrom builds a cleared instance before merging the
 * input into it.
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

public final class UniAdsProto$DPSlideShowVideoParams extends ParcelableMessageNano {
   /**
    * Shared zero-length array handed out by emptyArray(), built once with double-checked locking
    * on the volatile field.
    */
   private static volatile UniAdsProto$DPSlideShowVideoParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$DPSlideShowVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$DPSlideShowVideoParams.class);
   public boolean hideTitle;
   public boolean smallMode;
   public String videoCardAdCodeId;
   public String videoCardInnerAdCodeId;
   public String videoCardInnerNativeAdCodeId;

   public UniAdsProto$DPSlideShowVideoParams() {
      this.clear();
   }

   public static UniAdsProto$DPSlideShowVideoParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$DPSlideShowVideoParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$DPSlideShowVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Builds a new cleared instance and merges the whole byte array into it; bad input raises
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new UniAdsProto$DPSlideShowVideoParams(), data);
   }

   public static UniAdsProto$DPSlideShowVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new UniAdsProto$DPSlideShowVideoParams()).mergeFrom(input);
   }

   public UniAdsProto$DPSlideShowVideoParams clear() {
      this.videoCardAdCodeId = "";
      this.videoCardInnerAdCodeId = "";
      this.videoCardInnerNativeAdCodeId = "";
      this.hideTitle = false;
      this.smallMode = false;
      // -1 forces the cached serialized size to be recomputed on the next query.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, this.videoCardAdCodeId);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.videoCardInnerAdCodeId);
      // With three empty strings, this fixed part costs 6 bytes: one tag byte and one zero length
      // byte for each.
      int result = size + CodedOutputByteBufferNano.computeStringSize(3, this.videoCardInnerNativeAdCodeId);
      size = result;
      // Each flag that is set adds 2 bytes, so a message of empty strings with both flags set
      // totals 10.
      if (this.hideTitle) {
         size = result + CodedOutputByteBufferNano.computeBoolSize(4, this.hideTitle);
      }

      result = size;
      if (this.smallMode) {
         result = size + CodedOutputByteBufferNano.computeBoolSize(5, this.smallMode);
      }

      return result;
   }

   public UniAdsProto$DPSlideShowVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // 10, 18 and 26 are the strings in fields 1 to 3, with wire type 2. 32 and 40 are the
            // bools in fields 4 and 5, with wire type 0. A field that repeats keeps its last
            // value.
            if (tag != 10) {
               if (tag != 18) {
                  if (tag != 26) {
                     if (tag != 32) {
                        if (tag != 40) {
                           // Unknown fields are skipped; an end-group tag ends parsing.
                           if (!input.skipField(tag)) {
                              return this;
                           }
                        } else {
                           this.smallMode = input.readBool();
                        }
                     } else {
                        this.hideTitle = input.readBool();
                     }
                  } else {
                     this.videoCardInnerNativeAdCodeId = input.readString();
                  }
               } else {
                  this.videoCardInnerAdCodeId = input.readString();
               }
            } else {
               this.videoCardAdCodeId = input.readString();
            }
         } else {
            return this;
         }
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // The three strings go out on every call, while the flags follow the same true-only rule
      // used in computeSerializedSize.
      output.writeString(1, this.videoCardAdCodeId);
      output.writeString(2, this.videoCardInnerAdCodeId);
      output.writeString(3, this.videoCardInnerNativeAdCodeId);
      if (this.hideTitle) {
         output.writeBool(4, this.hideTitle);
      }

      if (this.smallMode) {
         output.writeBool(5, this.smallMode);
      }

      super.writeTo(output);
   }
}
