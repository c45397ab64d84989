/*
 * A protobuf-nano message holding four optional nested messages and three boolean flags, and it
 * can also be passed through an Android Parcel. The constructor calls clear to set defaults.
 * mergeFrom fills the fields from tagged input. writeTo emits them, and computeSerializedSize
 * predicts the byte count of that output. Each field is written only when it differs from its
 * default, so the emit condition in writeTo and the count condition in computeSerializedSize must
 * stay identical.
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

public final class UniAdsProto$RewardParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$RewardParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$RewardParams.class);
   /**
    * Volatile so the unlocked null check in emptyArray never sees a half-published array.
    */
   private static volatile UniAdsProto$RewardParams[] _emptyArray;
   public UniAdsProto$GDTRewardParams gdtRewardParams;
   public UniAdsProto$MediaCacheParams mediaCacheParams;
   public boolean reportClick;
   public boolean reportReward;
   public boolean reportVideoComplete;
   public UniAdsProto$TTExpressParams ttExpressParams;
   public UniAdsProto$TTOrientationParams ttOrientationParams;

   public UniAdsProto$RewardParams() {
      this.clear();
   }

   public static UniAdsProto$RewardParams[] emptyArray() {
      // Double-checked lazy init on the library-wide lock, so at most one shared zero-length array
      // is kept.
      if(_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$RewardParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$RewardParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$RewardParams(), bytes);
   }

   public static UniAdsProto$RewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UniAdsProto$RewardParams().mergeFrom(input);
   }

   public UniAdsProto$RewardParams clear() {
      this.mediaCacheParams = null;
      this.gdtRewardParams = null;
      this.ttOrientationParams = null;
      this.ttExpressParams = null;
      // reportReward defaults to true while the other two flags default to false; this asymmetry
      // drives the inverted checks for field 6 below.
      this.reportClick = false;
      this.reportReward = true;
      this.reportVideoComplete = false;
      // -1 invalidates the cached size, forcing a recount after a reset.
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      if(this.mediaCacheParams != null) {
         size = total + CodedOutputByteBufferNano.computeMessageSize(1, this.mediaCacheParams);
      }

      total = size;
      if(this.gdtRewardParams != null) {
         total = size + CodedOutputByteBufferNano.computeMessageSize(2, this.gdtRewardParams);
      }

      size = total;
      if(this.ttOrientationParams != null) {
         size = total + CodedOutputByteBufferNano.computeMessageSize(3, this.ttOrientationParams);
      }

      total = size;
      if(this.ttExpressParams != null) {
         total = size + CodedOutputByteBufferNano.computeMessageSize(4, this.ttExpressParams);
      }

      size = total;
      // A true flag costs 2 bytes, one tag byte and one value byte; a false reportClick adds
      // nothing.
      if(this.reportClick) {
         size = total + CodedOutputByteBufferNano.computeBoolSize(5, this.reportClick);
      }

      total = size;
      // Field 6 is counted only when false, since true is its default; a message with every flag
      // at its default adds 0 bytes for fields 5 to 7.
      if(!this.reportReward) {
         total = size + CodedOutputByteBufferNano.computeBoolSize(6, this.reportReward);
      }

      size = total;
      if(this.reportVideoComplete) {
         size = total + CodedOutputByteBufferNano.computeBoolSize(7, this.reportVideoComplete);
      }

      return size;
   }

   @Override
   public UniAdsProto$RewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited), e.g. 26 =
         // 3<<3|2. Tags 40, 48 and 56 are fields 5 to 7 as varints.
         if(tag != 10) {
            if(tag != 18) {
               if(tag != 26) {
                  if(tag != 34) {
                     if(tag != 40) {
                        if(tag != 48) {
                           if(tag != 56) {
                              // Unknown fields are skipped; false comes back only for an end-group
                              // tag, which ends parsing here.
                              if(!input.skipField(tag)) {
                                 return this;
                              }
                           } else {
                              // Booleans are overwritten on each occurrence, so the last value in
                              // the input wins.
                              this.reportVideoComplete = input.readBool();
                           }
                        } else {
                           this.reportReward = input.readBool();
                        }
                     } else {
                        this.reportClick = input.readBool();
                     }
                  } else {
                     // Each nested message is created on first sight and then reused, so repeated
                     // occurrences merge into one instance.
                     if(this.ttExpressParams == null) {
                        this.ttExpressParams = new UniAdsProto$TTExpressParams();
                     }

                     input.readMessage(this.ttExpressParams);
                  }
               } else {
                  if(this.ttOrientationParams == null) {
                     this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                  }

                  input.readMessage(this.ttOrientationParams);
               }
            } else {
               if(this.gdtRewardParams == null) {
                  this.gdtRewardParams = new UniAdsProto$GDTRewardParams();
               }

               input.readMessage(this.gdtRewardParams);
            }
         } else {
            if(this.mediaCacheParams == null) {
               this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
            }

            input.readMessage(this.mediaCacheParams);
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.mediaCacheParams != null) {
         output.writeMessage(1, this.mediaCacheParams);
      }

      if(this.gdtRewardParams != null) {
         output.writeMessage(2, this.gdtRewardParams);
      }

      if(this.ttOrientationParams != null) {
         output.writeMessage(3, this.ttOrientationParams);
      }

      if(this.ttExpressParams != null) {
         output.writeMessage(4, this.ttExpressParams);
      }

      if(this.reportClick) {
         output.writeBool(5, this.reportClick);
      }

      // Written only when false, so a reader that starts from clear recovers true when field 6 is
      // absent.
      if(!this.reportReward) {
         output.writeBool(6, this.reportReward);
      }

      if(this.reportVideoComplete) {
         output.writeBool(7, this.reportVideoComplete);
      }

      // All fields are written in ascending field-number order before the base-class output.
      super.writeTo(output);
   }
}
