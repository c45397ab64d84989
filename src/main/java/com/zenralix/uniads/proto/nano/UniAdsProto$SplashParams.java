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
 * Protobuf-nano message grouping per-network splash options; each is an optional nested message
 * that stays null until set or parsed.
 */
public final class UniAdsProto$SplashParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$SplashParams> CREATOR = new a_2<>(UniAdsProto$SplashParams.class);
   private static volatile UniAdsProto$SplashParams[] _emptyArray;
   public UniAdsProto$BaiduSplashParams baiduSplashParams;
   public UniAdsProto$GDTSplashParams gdtSplashParams;
   public UniAdsProto$TTExpressParams ttExpressParams;

   public UniAdsProto$SplashParams() {
      this.clear();
   }

   public static UniAdsProto$SplashParams[] emptyArray() {
      if(_emptyArray == null) {
         Object lock = f_2.b;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$SplashParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$SplashParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return g.mergeFrom(new UniAdsProto$SplashParams(), bytes);
   }

   public static UniAdsProto$SplashParams parseFrom(f.n.d.a.a_2 input) throws IOException {
      return new UniAdsProto$SplashParams().mergeFrom(input);
   }

   public UniAdsProto$SplashParams clear() {
      this.ttExpressParams = null;
      this.gdtSplashParams = null;
      this.baiduSplashParams = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      // Each present nested message adds its tag, a length prefix and its body; null fields add
      // nothing.
      int total = super.computeSerializedSize();
      int size = total;
      if(this.ttExpressParams != null) {
         size = total + CodedOutputByteBufferNano.f(1, this.ttExpressParams);
      }

      total = size;
      if(this.gdtSplashParams != null) {
         total = size + CodedOutputByteBufferNano.f(2, this.gdtSplashParams);
      }

      size = total;
      if(this.baiduSplashParams != null) {
         size = total + CodedOutputByteBufferNano.f(3, this.baiduSplashParams);
      }

      return size;
   }

   @Override
   public UniAdsProto$SplashParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
      while(true) {
         int tag = input.o();
         if(tag == 0) {
            return this;
         }

         // Tags 10, 18 and 26 are fields 1, 2 and 3 as nested messages.
         if(tag != 10) {
            if(tag != 18) {
               if(tag != 26) {
                  if(!input.r(tag)) {
                     return this;
                  }
               } else {
                  // Nested messages are created lazily and merged into, so repeated occurrences
                  // add up instead of replacing each other.
                  if(this.baiduSplashParams == null) {
                     this.baiduSplashParams = new UniAdsProto$BaiduSplashParams();
                  }

                  input.h(this.baiduSplashParams);
               }
            } else {
               if(this.gdtSplashParams == null) {
                  this.gdtSplashParams = new UniAdsProto$GDTSplashParams();
               }

               input.h(this.gdtSplashParams);
            }
         } else {
            if(this.ttExpressParams == null) {
               this.ttExpressParams = new UniAdsProto$TTExpressParams();
            }

            input.h(this.ttExpressParams);
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.ttExpressParams != null) {
         output.q(1, this.ttExpressParams);
      }

      if(this.gdtSplashParams != null) {
         output.q(2, this.gdtSplashParams);
      }

      if(this.baiduSplashParams != null) {
         output.q(3, this.baiduSplashParams);
      }

      // The superclass writes after the known fields; computeSerializedSize counts that part
      // first, which does not change the total.
      super.writeTo(output);
   }
}
