package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import f.n.d.a.f_2;
import f.n.d.a.g;
import f.n.d.a.j.a_2;

import java.io.IOException;

/**
 * Protobuf-nano message for reward ad options; every size branch in computeSerializedSize must
 * match the matching writeTo branch.
 */
public final class UniAdsProto$RewardParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$RewardParams> CREATOR = new a_2<>(UniAdsProto$RewardParams.class);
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
      if(_emptyArray == null) {
         Object lock = f_2.b;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$RewardParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$RewardParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return g.mergeFrom(new UniAdsProto$RewardParams(), bytes);
   }

   public static UniAdsProto$RewardParams parseFrom(f.n.d.a.a_2 input) throws IOException {
      return new UniAdsProto$RewardParams().mergeFrom(input);
   }

   public UniAdsProto$RewardParams clear() {
      this.mediaCacheParams = null;
      this.gdtRewardParams = null;
      this.ttOrientationParams = null;
      this.ttExpressParams = null;
      this.reportClick = false;
      // reportReward defaults to true while the other report flags default to false, which is why
      // its writeTo test is inverted.
      this.reportReward = true;
      this.reportVideoComplete = false;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      if(this.mediaCacheParams != null) {
         size = total + CodedOutputByteBufferNano.f(1, this.mediaCacheParams);
      }

      total = size;
      if(this.gdtRewardParams != null) {
         total = size + CodedOutputByteBufferNano.f(2, this.gdtRewardParams);
      }

      size = total;
      if(this.ttOrientationParams != null) {
         size = total + CodedOutputByteBufferNano.f(3, this.ttOrientationParams);
      }

      total = size;
      if(this.ttExpressParams != null) {
         total = size + CodedOutputByteBufferNano.f(4, this.ttExpressParams);
      }

      size = total;
      if(this.reportClick) {
         size = total + CodedOutputByteBufferNano.a(5, this.reportClick);
      }

      total = size;
      // Written only when false, because true is the default and a reader restores it when field 6
      // is absent.
      if(!this.reportReward) {
         total = size + CodedOutputByteBufferNano.a(6, this.reportReward);
      }

      size = total;
      if(this.reportVideoComplete) {
         size = total + CodedOutputByteBufferNano.a(7, this.reportVideoComplete);
      }

      return size;
   }

   @Override
   public UniAdsProto$RewardParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
      while(true) {
         int tag = input.o();
         if(tag == 0) {
            return this;
         }

         // Tags 10, 18, 26 and 34 are fields 1 to 4 as nested messages; 40, 48 and 56 are fields 5
         // to 7 as varint booleans.
         if(tag != 10) {
            if(tag != 18) {
               if(tag != 26) {
                  if(tag != 34) {
                     if(tag != 40) {
                        if(tag != 48) {
                           if(tag != 56) {
                              // Unknown tags are skipped so newer senders stay readable; a false
                              // result ends the loop early.
                              if(!input.r(tag)) {
                                 return this;
                              }
                           } else {
                              this.reportVideoComplete = input.e();
                           }
                        } else {
                           this.reportReward = input.e();
                        }
                     } else {
                        this.reportClick = input.e();
                     }
                  } else {
                     // When the field shows up more than once, later data merges into the same
                     // object.
                     if(this.ttExpressParams == null) {
                        this.ttExpressParams = new UniAdsProto$TTExpressParams();
                     }

                     input.h(this.ttExpressParams);
                  }
               } else {
                  if(this.ttOrientationParams == null) {
                     this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                  }

                  input.h(this.ttOrientationParams);
               }
            } else {
               if(this.gdtRewardParams == null) {
                  this.gdtRewardParams = new UniAdsProto$GDTRewardParams();
               }

               input.h(this.gdtRewardParams);
            }
         } else {
            if(this.mediaCacheParams == null) {
               this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
            }

            input.h(this.mediaCacheParams);
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.mediaCacheParams != null) {
         output.q(1, this.mediaCacheParams);
      }

      if(this.gdtRewardParams != null) {
         output.q(2, this.gdtRewardParams);
      }

      if(this.ttOrientationParams != null) {
         output.q(3, this.ttOrientationParams);
      }

      if(this.ttExpressParams != null) {
         output.q(4, this.ttExpressParams);
      }

      if(this.reportClick) {
         output.m(5, this.reportClick);
      }

      if(!this.reportReward) {
         output.m(6, this.reportReward);
      }

      if(this.reportVideoComplete) {
         output.m(7, this.reportVideoComplete);
      }

      super.writeTo(output);
   }
}
