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
 * Protobuf-nano message with one boolean flag, express, as field 1.
 */
public final class UniAdsProto$TTExpressParams extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$TTExpressParams> CREATOR = new a_2<>(UniAdsProto$TTExpressParams.class);
   private static volatile UniAdsProto$TTExpressParams[] _emptyArray;
   public boolean express;

   public UniAdsProto$TTExpressParams() {
      this.clear();
   }

   public static UniAdsProto$TTExpressParams[] emptyArray() {
      if(_emptyArray == null) {
         Object lock = f_2.b;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$TTExpressParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$TTExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return g.mergeFrom(new UniAdsProto$TTExpressParams(), bytes);
   }

   public static UniAdsProto$TTExpressParams parseFrom(f.n.d.a.a_2 input) throws IOException {
      return new UniAdsProto$TTExpressParams().mergeFrom(input);
   }

   public UniAdsProto$TTExpressParams clear() {
      this.express = false;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      // false is the default, so only true adds bytes: one tag byte plus one value byte.
      if(this.express) {
         size = total + CodedOutputByteBufferNano.a(1, this.express);
      }

      return size;
   }

   @Override
   public UniAdsProto$TTExpressParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
      while(true) {
         int tag = input.o();
         if(tag == 0) {
            return this;
         }

         // Tag 8 is field 1 as a varint; other tags are skipped, and a false result from the skip
         // ends parsing.
         if(tag != 8) {
            if(!input.r(tag)) {
               return this;
            }
         } else {
            this.express = input.e();
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.express) {
         output.m(1, this.express);
      }

      super.writeTo(output);
   }
}
