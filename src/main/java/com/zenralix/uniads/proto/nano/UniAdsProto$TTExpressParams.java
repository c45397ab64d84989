/*
 * A protobuf-nano message with a single boolean, express, which defaults to false, and it can also
 * be passed through an Android Parcel. mergeFrom reads field 1. writeTo and computeSerializedSize
 * include that field only when it is true. A default instance therefore serializes to zero bytes
 * of its own.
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

public final class UniAdsProto$TTExpressParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$TTExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTExpressParams.class);
   /**
    * Volatile so the double-checked lazy init in emptyArray publishes the array safely.
    */
   private static volatile UniAdsProto$TTExpressParams[] _emptyArray;
   public boolean express;

   public UniAdsProto$TTExpressParams() {
      this.clear();
   }

   public static UniAdsProto$TTExpressParams[] emptyArray() {
      // Only the first caller takes the library-wide lock; later calls return the shared
      // zero-length array directly.
      if(_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$TTExpressParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$TTExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$TTExpressParams(), bytes);
   }

   public static UniAdsProto$TTExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UniAdsProto$TTExpressParams().mergeFrom(input);
   }

   public UniAdsProto$TTExpressParams clear() {
      // false is the default, so an absent field 1 parses back as false.
      this.express = false;
      // -1 forces the size to be recomputed on the next query.
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      if(this.express) {
         // A true value costs 2 bytes: tag 8 and a one-byte varint 1.
         size = total + CodedOutputByteBufferNano.computeBoolSize(1, this.express);
      }

      return size;
   }

   @Override
   public UniAdsProto$TTExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // Tag 8 is field 1 as a varint (1<<3|0); other tags are skipped, and a false return from
         // skipField ends the parse.
         if(tag != 8) {
            if(!input.skipField(tag)) {
               return this;
            }
         } else {
            // Repeated occurrences overwrite the field, so the last one read wins.
            this.express = input.readBool();
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Must stay in step with the check in computeSerializedSize, because the output buffer is
      // sized from it.
      if(this.express) {
         output.writeBool(1, this.express);
      }

      super.writeTo(output);
   }
}
