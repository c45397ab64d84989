/*
 * A protobuf-nano message with a single string field, appKey, and it can also be passed through an
 * Android Parcel. clear sets appKey to its default. mergeFrom reads field 1 and skips anything
 * else. writeTo and computeSerializedSize emit or count field 1 only when appKey differs from that
 * default.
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

public final class UniAdsProto$SigmobProviderParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$SigmobProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$SigmobProviderParams.class);
   /**
    * Volatile for the double-checked lazy init in emptyArray.
    */
   private static volatile UniAdsProto$SigmobProviderParams[] _emptyArray;
   public String appKey;

   public UniAdsProto$SigmobProviderParams() {
      this.clear();
   }

   public static UniAdsProto$SigmobProviderParams[] emptyArray() {
      if(_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$SigmobProviderParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$SigmobProviderParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$SigmobProviderParams(), bytes);
   }

   public static UniAdsProto$SigmobProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UniAdsProto$SigmobProviderParams().mergeFrom(input);
   }

   public UniAdsProto$SigmobProviderParams clear() {
      // appKey starts non-null, so the equals calls in computeSerializedSize and writeTo can call
      // it directly after construction or clear.
      this.appKey = "";
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int baseSize = super.computeSerializedSize();
      int size = baseSize;
      if(!this.appKey.equals("")) {
         // For appKey "abc" this adds 5 bytes: one tag byte, one length byte and three UTF-8
         // bytes.
         size = baseSize + CodedOutputByteBufferNano.computeStringSize(1, this.appKey);
      }

      return size;
   }

   @Override
   public UniAdsProto$SigmobProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // Tag 10 is field 1 with wire type 2 (1<<3|2); any other tag is skipped, and parsing
         // stops when skipField returns false.
         if(tag != 10) {
            if(!input.skipField(tag)) {
               return this;
            }
         } else {
            // Each occurrence replaces the previous value, so the last field 1 in the input wins.
            this.appKey = input.readString();
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // This condition must match the one in computeSerializedSize, because the output buffer is
      // sized from that count.
      if(!this.appKey.equals("")) {
         output.writeString(1, this.appKey);
      }

      super.writeTo(output);
   }
}
