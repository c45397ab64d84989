/*
 * Wraps an optional UniAdsProto$NativeParams message as field 1 of a parcelable protobuf-nano
 * message. A null base means the field is absent: it adds nothing to the size and is not written.
 * Parsing creates the nested instance only when field 1 appears in the input.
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

public final class UniAdsProto$DrawExpressParams extends ParcelableMessageNano {
   private static volatile UniAdsProto$DrawExpressParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$DrawExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$DrawExpressParams.class);
   public UniAdsProto$NativeParams base;

   public UniAdsProto$DrawExpressParams() {
      this.clear();
   }

   /**
    * Returns one shared zero-length array, created lazily under the library lock.
    */
   public static UniAdsProto$DrawExpressParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$DrawExpressParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$DrawExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$DrawExpressParams(), data);
   }

   public static UniAdsProto$DrawExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new UniAdsProto$DrawExpressParams()).mergeFrom(input);
   }

   public UniAdsProto$DrawExpressParams clear() {
      this.base = null;
      // Marks the cached size as unknown so it is recomputed.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      UniAdsProto$NativeParams base = this.base;
      int result = size;
      if (base != null) {
         // A nested message costs one tag byte, a varint length and its own size, so a base that
         // serializes to 10 bytes adds 12.
         result = size + CodedOutputByteBufferNano.computeMessageSize(1, base);
      }

      return result;
   }

   public UniAdsProto$DrawExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // 10 is field 1 with wire type 2, which is length-delimited.
            if (tag != 10) {
               // Other fields are skipped; an end-group tag ends parsing.
               if (!input.skipField(tag)) {
                  return this;
               }
            } else {
               // An existing base is reused. So a second field 1 in the input, or mergeFrom on a
               // filled instance, merges into it instead of replacing it.
               if (this.base == null) {
                  this.base = new UniAdsProto$NativeParams();
               }

               input.readMessage(this.base);
            }
         } else {
            return this;
         }
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      UniAdsProto$NativeParams base = this.base;
      // Written only when present, matching the null check in computeSerializedSize.
      if (base != null) {
         output.writeMessage(1, base);
      }

      super.writeTo(output);
   }
}
