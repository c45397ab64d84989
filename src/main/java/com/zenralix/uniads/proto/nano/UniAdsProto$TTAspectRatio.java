/*
 * A protobuf-nano message holding two ints, num and den, each defaulting to 1, and it can also be
 * passed through an Android Parcel. mergeFrom reads fields 1 and 2 as varints. writeTo and
 * computeSerializedSize emit or count a field only when its value is not 1, so a default ratio
 * serializes to nothing.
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

public final class UniAdsProto$TTAspectRatio extends ParcelableMessageNano {
   public static final Parcelable.Creator<UniAdsProto$TTAspectRatio> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$TTAspectRatio.class);
   /**
    * Volatile for the double-checked lazy init in emptyArray.
    */
   private static volatile UniAdsProto$TTAspectRatio[] _emptyArray;
   public int den;
   public int num;

   public UniAdsProto$TTAspectRatio() {
      this.clear();
   }

   public static UniAdsProto$TTAspectRatio[] emptyArray() {
      if(_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$TTAspectRatio[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$TTAspectRatio parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$TTAspectRatio(), bytes);
   }

   public static UniAdsProto$TTAspectRatio parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UniAdsProto$TTAspectRatio().mergeFrom(input);
   }

   public UniAdsProto$TTAspectRatio clear() {
      // Defaults are 1 rather than 0, so a parsed message missing either field still reads back as
      // 1.
      this.num = 1;
      this.den = 1;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      // A value of 16 adds 2 bytes (tag plus one varint byte), so 16 over 9 costs 4 bytes in
      // total. A negative int32 is sign-extended to a 10-byte varint, making 11 bytes.
      if(this.num != 1) {
         size = total + CodedOutputByteBufferNano.computeInt32Size(1, this.num);
      }

      total = size;
      if(this.den != 1) {
         total = size + CodedOutputByteBufferNano.computeInt32Size(2, this.den);
      }

      return total;
   }

   @Override
   public UniAdsProto$TTAspectRatio mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // Tag 8 is field 1 and tag 16 is field 2, both wire type 0 (varint).
         if(tag != 8) {
            if(tag != 16) {
               // Other fields are skipped; parsing stops on end of input or when skipField reports
               // an end-group tag.
               if(!input.skipField(tag)) {
                  return this;
               }
            } else {
               this.den = input.readInt32();
            }
         } else {
            this.num = input.readInt32();
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Skipping the default keeps output minimal and must stay in step with the size count above.
      if(this.num != 1) {
         output.writeInt32(1, this.num);
      }

      if(this.den != 1) {
         output.writeInt32(2, this.den);
      }

      super.writeTo(output);
   }
}
