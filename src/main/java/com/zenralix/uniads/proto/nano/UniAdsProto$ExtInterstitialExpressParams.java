/*
 * Groups the settings for one interstitial request as a parcelable protobuf-nano message: a
 * UniAdsProto$NativeParams base, aspect ratio, orientation and express sub-messages, and the
 * ttInterstitialV2 flag. The four nested messages are optional and null after clear(). Each is
 * sized and written only when present, and created lazily when parsing meets its tag. The flag,
 * field 3, is sized and written every time, even when false. computeSerializedSize and writeTo
 * walk fields 1 to 5 in the same order, so the written bytes match the computed size.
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

public final class UniAdsProto$ExtInterstitialExpressParams extends ParcelableMessageNano {
   private static volatile UniAdsProto$ExtInterstitialExpressParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$ExtInterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$ExtInterstitialExpressParams.class);
   public UniAdsProto$NativeParams base;
   public UniAdsProto$TTAspectRatio ttAspectRatio;
   public boolean ttInterstitialV2;
   public UniAdsProto$TTExpressParams ttExpressParams;
   public UniAdsProto$TTOrientationParams ttOrientationParams;

   public UniAdsProto$ExtInterstitialExpressParams() {
      this.clear();
   }

   /**
    * Hands out one shared zero-length array, built on first call with double-checked locking.
    */
   public static UniAdsProto$ExtInterstitialExpressParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$ExtInterstitialExpressParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$ExtInterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$ExtInterstitialExpressParams(), data);
   }

   public static UniAdsProto$ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new UniAdsProto$ExtInterstitialExpressParams()).mergeFrom(input);
   }

   public UniAdsProto$ExtInterstitialExpressParams clear() {
      this.base = null;
      this.ttAspectRatio = null;
      this.ttInterstitialV2 = false;
      this.ttOrientationParams = null;
      this.ttExpressParams = null;
      // -1 makes the next size query call computeSerializedSize again.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      UniAdsProto$NativeParams base = this.base;
      // Each step adds the next field's bytes to a running total that is held alternately in
      // result and size.
      int result = size;
      if (base != null) {
         result = size + CodedOutputByteBufferNano.computeMessageSize(1, base);
      }

      UniAdsProto$TTAspectRatio ttAspectRatio = this.ttAspectRatio;
      size = result;
      if (ttAspectRatio != null) {
         size = result + CodedOutputByteBufferNano.computeMessageSize(2, ttAspectRatio);
      }

      // Unlike the nested messages, the flag is always counted: one tag byte plus one value byte.
      // Even a fully cleared message therefore sizes to 2.
      result = size + CodedOutputByteBufferNano.computeBoolSize(3, this.ttInterstitialV2);
      size = result;
      if (this.ttOrientationParams != null) {
         size = result + CodedOutputByteBufferNano.computeMessageSize(4, this.ttOrientationParams);
      }

      UniAdsProto$TTExpressParams ttExpressParams = this.ttExpressParams;
      result = size;
      if (ttExpressParams != null) {
         result = size + CodedOutputByteBufferNano.computeMessageSize(5, ttExpressParams);
      }

      return result;
   }

   public UniAdsProto$ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // Messages use wire type 2 and the flag uses wire type 0. So 10, 18, 34 and 42 are the
            // messages in fields 1, 2, 4 and 5, and 24 is the bool in field 3.
            if (tag != 10) {
               if (tag != 18) {
                  if (tag != 24) {
                     if (tag != 34) {
                        if (tag != 42) {
                           // Unknown fields are skipped, and an end-group tag stops the parse.
                           if (!input.skipField(tag)) {
                              return this;
                           }
                        } else {
                           // Each nested message is created only the first time its tag appears
                           // and is then reused. Repeated occurrences of that field, or mergeFrom
                           // on a filled instance, merge into the one instance rather than
                           // replacing it.
                           if (this.ttExpressParams == null) {
                              this.ttExpressParams = new UniAdsProto$TTExpressParams();
                           }

                           input.readMessage(this.ttExpressParams);
                        }
                     } else {
                        if (this.ttOrientationParams == null) {
                           this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                        }

                        input.readMessage(this.ttOrientationParams);
                     }
                  } else {
                     // For the bool, the last occurrence in the input wins.
                     this.ttInterstitialV2 = input.readBool();
                  }
               } else {
                  if (this.ttAspectRatio == null) {
                     this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                  }

                  input.readMessage(this.ttAspectRatio);
               }
            } else {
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
      if (base != null) {
         output.writeMessage(1, base);
      }

      UniAdsProto$TTAspectRatio ttAspectRatio = this.ttAspectRatio;
      if (ttAspectRatio != null) {
         output.writeMessage(2, ttAspectRatio);
      }

      // Written even when false, matching the unconditional count in computeSerializedSize. Making
      // only one of them conditional would leave the buffer size and the written bytes out of
      // step.
      output.writeBool(3, this.ttInterstitialV2);
      UniAdsProto$TTOrientationParams ttOrientationParams = this.ttOrientationParams;
      if (ttOrientationParams != null) {
         output.writeMessage(4, ttOrientationParams);
      }

      UniAdsProto$TTExpressParams ttExpressParams = this.ttExpressParams;
      if (ttExpressParams != null) {
         output.writeMessage(5, ttExpressParams);
      }

      // The superclass contribution is appended after all five fields.
      super.writeTo(output);
   }
}
