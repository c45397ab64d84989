/*
 * A protobuf-nano message holding three optional nested messages, and it can also be passed
 * through an Android Parcel. clear nulls all three fields and the constructor calls it. mergeFrom
 * creates each nested message on first sight and fills it. writeTo emits the non-null ones in
 * field order, and computeSerializedSize counts the same set.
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

public final class UniAdsProto$SplashParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$SplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$SplashParams.class);
   /**
    * Volatile so the unlocked read in emptyArray sees a fully constructed array.
    */
   private static volatile UniAdsProto$SplashParams[] _emptyArray;
   public UniAdsProto$BaiduSplashParams baiduSplashParams;
   public UniAdsProto$GDTSplashParams gdtSplashParams;
   public UniAdsProto$TTExpressParams ttExpressParams;

   public UniAdsProto$SplashParams() {
      this.clear();
   }

   public static UniAdsProto$SplashParams[] emptyArray() {
      // Double-checked lazy init under the library-wide lock; the zero-length array is shared by
      // every caller.
      if(_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$SplashParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$SplashParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$SplashParams(), bytes);
   }

   public static UniAdsProto$SplashParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UniAdsProto$SplashParams().mergeFrom(input);
   }

   public UniAdsProto$SplashParams clear() {
      // Every field defaults to null, so a cleared message serializes to zero bytes of its own.
      this.ttExpressParams = null;
      this.gdtSplashParams = null;
      this.baiduSplashParams = null;
      // -1 marks the size cache stale.
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      // Here ttExpressParams is field 1, unlike in the reward message where the same type sits at
      // field 4; numbers are per message.
      if(this.ttExpressParams != null) {
         // computeMessageSize covers the tag, the length prefix and the nested message's own
         // serialized size.
         size = total + CodedOutputByteBufferNano.computeMessageSize(1, this.ttExpressParams);
      }

      total = size;
      if(this.gdtSplashParams != null) {
         total = size + CodedOutputByteBufferNano.computeMessageSize(2, this.gdtSplashParams);
      }

      size = total;
      if(this.baiduSplashParams != null) {
         size = total + CodedOutputByteBufferNano.computeMessageSize(3, this.baiduSplashParams);
      }

      return size;
   }

   @Override
   public UniAdsProto$SplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited), e.g. 18 =
         // 2<<3|2.
         if(tag != 10) {
            if(tag != 18) {
               if(tag != 26) {
                  // Unknown tags are skipped; a false return, from an end-group tag, ends the
                  // parse.
                  if(!input.skipField(tag)) {
                     return this;
                  }
               } else {
                  // The instance is reused when the field is already set, so a second field 3
                  // merges into it instead of replacing it.
                  if(this.baiduSplashParams == null) {
                     this.baiduSplashParams = new UniAdsProto$BaiduSplashParams();
                  }

                  input.readMessage(this.baiduSplashParams);
               }
            } else {
               if(this.gdtSplashParams == null) {
                  this.gdtSplashParams = new UniAdsProto$GDTSplashParams();
               }

               input.readMessage(this.gdtSplashParams);
            }
         } else {
            if(this.ttExpressParams == null) {
               this.ttExpressParams = new UniAdsProto$TTExpressParams();
            }

            input.readMessage(this.ttExpressParams);
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Null checks here mirror those in computeSerializedSize so the written byte count matches
      // the predicted one.
      if(this.ttExpressParams != null) {
         output.writeMessage(1, this.ttExpressParams);
      }

      if(this.gdtSplashParams != null) {
         output.writeMessage(2, this.gdtSplashParams);
      }

      if(this.baiduSplashParams != null) {
         output.writeMessage(3, this.baiduSplashParams);
      }

      super.writeTo(output);
   }
}
