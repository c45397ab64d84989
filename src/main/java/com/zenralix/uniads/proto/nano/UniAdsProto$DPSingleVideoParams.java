/*
 * Carries one ad code string and four display flags as a protobuf-nano message, parcelable through
 * CREATOR. clear() sets the three hide flags to true and dialogMode to false.
 * computeSerializedSize and writeTo skip any flag still at that default, so only the string field
 * is always written. parseFrom starts from a cleared instance, which is how an absent hide flag
 * comes back as true rather than false.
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

public final class UniAdsProto$DPSingleVideoParams extends ParcelableMessageNano {
   /**
    * Shared zero-length array, created once under the library's lazy-init lock by emptyArray().
    */
   private static volatile UniAdsProto$DPSingleVideoParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$DPSingleVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$DPSingleVideoParams.class);
   public boolean dialogMode;
   public boolean hideBottomInfo;
   public boolean hidePlay;
   public boolean hideTitle;
   public String videoCardInnerAdCodeId;

   public UniAdsProto$DPSingleVideoParams() {
      this.clear();
   }

   public static UniAdsProto$DPSingleVideoParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$DPSingleVideoParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$DPSingleVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$DPSingleVideoParams(), data);
   }

   public static UniAdsProto$DPSingleVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new UniAdsProto$DPSingleVideoParams()).mergeFrom(input);
   }

   public UniAdsProto$DPSingleVideoParams clear() {
      this.videoCardInnerAdCodeId = "";
      // These true defaults must stay in step with the conditions in computeSerializedSize and
      // writeTo. Changing one without the others would drop flags that differ from the new
      // default.
      this.hidePlay = true;
      this.hideTitle = true;
      this.hideBottomInfo = true;
      this.dialogMode = false;
      // Resets the cached size so the next size query recomputes it.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // After each optional field, size and result swap roles, so the running total carries
      // forward whether or not that field was counted.
      int result = size + CodedOutputByteBufferNano.computeStringSize(1, this.videoCardInnerAdCodeId);
      size = result;
      // the hide flags default to true, so only false values are serialized
      if (!this.hidePlay) {
         // A false bool costs one tag byte plus one value byte, so turning off hidePlay adds 2 to
         // the total.
         size = result + CodedOutputByteBufferNano.computeBoolSize(2, this.hidePlay);
      }

      result = size;
      if (!this.hideTitle) {
         result = size + CodedOutputByteBufferNano.computeBoolSize(3, this.hideTitle);
      }

      size = result;
      if (!this.hideBottomInfo) {
         size = result + CodedOutputByteBufferNano.computeBoolSize(4, this.hideBottomInfo);
      }

      result = size;
      // dialogMode defaults to false, the reverse of the hide flags, so it is counted only when
      // true.
      if (this.dialogMode) {
         result = size + CodedOutputByteBufferNano.computeBoolSize(5, this.dialogMode);
      }

      return result;
   }

   /**
    * Merging into an existing instance keeps any flag that is absent from the input. A hidePlay
    * that is already false therefore stays false; only parseFrom guarantees the true default.
    */
   public UniAdsProto$DPSingleVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // Strings use wire type 2 and bools use wire type 0. So 10 is field 1, and 16, 24, 32
            // and 40 are fields 2 to 5.
            if (tag != 10) {
               if (tag != 16) {
                  if (tag != 24) {
                     if (tag != 32) {
                        if (tag != 40) {
                           // An unknown field is skipped. An end-group tag makes skipField return
                           // false, which ends parsing.
                           if (!input.skipField(tag)) {
                              return this;
                           }
                        } else {
                           this.dialogMode = input.readBool();
                        }
                     } else {
                        this.hideBottomInfo = input.readBool();
                     }
                  } else {
                     this.hideTitle = input.readBool();
                  }
               } else {
                  this.hidePlay = input.readBool();
               }
            } else {
               this.videoCardInnerAdCodeId = input.readString();
            }
         } else {
            return this;
         }
      }
   }

   /**
    * Writes the same fields under the same conditions as computeSerializedSize, so the byte count
    * matches the buffer sized from it.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeString(1, this.videoCardInnerAdCodeId);
      if (!this.hidePlay) {
         output.writeBool(2, this.hidePlay);
      }

      if (!this.hideTitle) {
         output.writeBool(3, this.hideTitle);
      }

      if (!this.hideBottomInfo) {
         output.writeBool(4, this.hideBottomInfo);
      }

      if (this.dialogMode) {
         output.writeBool(5, this.dialogMode);
      }

      super.writeTo(output);
   }
}
