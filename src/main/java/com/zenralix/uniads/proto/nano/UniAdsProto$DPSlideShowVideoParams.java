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
 * Message holding three ad code ids and two flags that both default to false, so they are only
 * written when true.
 */
public final class UniAdsProto$DPSlideShowVideoParams extends ParcelableMessageNano {
   private static volatile UniAdsProto$DPSlideShowVideoParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$DPSlideShowVideoParams> CREATOR = new a_2<>(UniAdsProto$DPSlideShowVideoParams.class);
   public boolean hideTitle;
   public boolean smallMode;
   public String videoCardAdCodeId;
   public String videoCardInnerAdCodeId;
   public String videoCardInnerNativeAdCodeId;

   public UniAdsProto$DPSlideShowVideoParams() {
      this.clear();
   }

   public static UniAdsProto$DPSlideShowVideoParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = f_2.b;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$DPSlideShowVideoParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$DPSlideShowVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return g.mergeFrom(new UniAdsProto$DPSlideShowVideoParams(), data);
   }

   public static UniAdsProto$DPSlideShowVideoParams parseFrom(f.n.d.a.a_2 input) throws IOException {
      return (new UniAdsProto$DPSlideShowVideoParams()).mergeFrom(input);
   }

   /**
    * All strings reset to empty and both flags to false; cachedSize -1 marks the size as needing
    * recomputation.
    */
   public UniAdsProto$DPSlideShowVideoParams clear() {
      this.videoCardAdCodeId = "";
      this.videoCardInnerAdCodeId = "";
      this.videoCardInnerNativeAdCodeId = "";
      this.hideTitle = false;
      this.smallMode = false;
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.h(1, this.videoCardAdCodeId);
      size += CodedOutputByteBufferNano.h(2, this.videoCardInnerAdCodeId);
      // All three strings are always counted, even when empty.
      int result = size + CodedOutputByteBufferNano.h(3, this.videoCardInnerNativeAdCodeId);
      size = result;
      // A false flag adds no bytes, because false equals its default.
      if (this.hideTitle) {
         size = result + CodedOutputByteBufferNano.a(4, this.hideTitle);
      }

      result = size;
      if (this.smallMode) {
         result = size + CodedOutputByteBufferNano.a(5, this.smallMode);
      }

      return result;
   }

   public UniAdsProto$DPSlideShowVideoParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
      while(true) {
         // Fields 1-3 are strings with tags 10, 18 and 26; fields 4 and 5 are booleans with tags
         // 32 and 40.
         int tag = input.o();
         if (tag != 0) {
            if (tag != 10) {
               if (tag != 18) {
                  if (tag != 26) {
                     if (tag != 32) {
                        if (tag != 40) {
                           // If r rejects an unknown tag, the partly filled message is returned.
                           if (!input.r(tag)) {
                              return this;
                           }
                        } else {
                           this.smallMode = input.e();
                        }
                     } else {
                        this.hideTitle = input.e();
                     }
                  } else {
                     this.videoCardInnerNativeAdCodeId = input.n();
                  }
               } else {
                  this.videoCardInnerAdCodeId = input.n();
               }
            } else {
               this.videoCardAdCodeId = input.n();
            }
         } else {
            return this;
         }
      }
   }

   /**
    * Field order and the true-only conditions must match computeSerializedSize.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.v(1, this.videoCardAdCodeId);
      output.v(2, this.videoCardInnerAdCodeId);
      output.v(3, this.videoCardInnerNativeAdCodeId);
      if (this.hideTitle) {
         output.m(4, this.hideTitle);
      }

      if (this.smallMode) {
         output.m(5, this.smallMode);
      }

      super.writeTo(output);
   }
}
