/*
 * Holds five string settings as a protobuf-nano message that can also be passed through an Android
 * Parcel by way of CREATOR. A new instance starts from clear(). parseFrom builds a fresh instance
 * and fills it through mergeFrom. computeSerializedSize and writeTo both emit the same five
 * length-delimited fields, numbered 1 to 5, in the same order. Every string is written on each
 * serialization, even when empty, so a cleared message still puts five fields on the wire.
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

public final class UniAdsProto$DPProviderParams extends ParcelableMessageNano {
   /**
    * Zero-length array built on first use and shared by every caller of emptyArray(). It is
    * volatile so the double-checked locking there sees the write made inside the shared lock.
    */
   private static volatile UniAdsProto$DPProviderParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$DPProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$DPProviderParams.class);
   public String appLogAppChannel;
   public String appLogAppId;
   public String dpAppId;
   public String dpPartner;
   public String dpSecureKey;

   public UniAdsProto$DPProviderParams() {
      this.clear();
   }

   public static UniAdsProto$DPProviderParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$DPProviderParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$DPProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a new instance; malformed or truncated input raises
      // InvalidProtocolBufferNanoException instead of returning a partial message.
      return MessageNano.mergeFrom(new UniAdsProto$DPProviderParams(), data);
   }

   public static UniAdsProto$DPProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new UniAdsProto$DPProviderParams()).mergeFrom(input);
   }

   public UniAdsProto$DPProviderParams clear() {
      this.appLogAppId = "";
      this.appLogAppChannel = "";
      this.dpPartner = "";
      this.dpSecureKey = "";
      this.dpAppId = "";
      // -1 marks the cached serialized size as unknown, so the next size query runs
      // computeSerializedSize again instead of reusing a stale total.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each string costs one tag byte, a varint length and its UTF-8 bytes. An empty string still
      // costs 2 bytes, so a cleared message totals 10.
      size += CodedOutputByteBufferNano.computeStringSize(1, this.appLogAppId);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.appLogAppChannel);
      size += CodedOutputByteBufferNano.computeStringSize(3, this.dpPartner);
      size += CodedOutputByteBufferNano.computeStringSize(4, this.dpSecureKey);
      return size + CodedOutputByteBufferNano.computeStringSize(5, this.dpAppId);
   }

   public UniAdsProto$DPProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         // readTag returns 0 once the input is used up, which ends the loop.
         if (tag != 0) {
            // A tag is the field number shifted left by 3 plus wire type 2 for strings, so 10, 18,
            // 26, 34 and 42 are fields 1 to 5. A field seen twice keeps its last value.
            if (tag != 10) {
               if (tag != 18) {
                  if (tag != 26) {
                     if (tag != 34) {
                        if (tag != 42) {
                           // Unknown fields are skipped and dropped. skipField returns false only
                           // on an end-group tag, which ends this message.
                           if (!input.skipField(tag)) {
                              return this;
                           }
                        } else {
                           this.dpAppId = input.readString();
                        }
                     } else {
                        this.dpSecureKey = input.readString();
                     }
                  } else {
                     this.dpPartner = input.readString();
                  }
               } else {
                  this.appLogAppChannel = input.readString();
               }
            } else {
               this.appLogAppId = input.readString();
            }
         } else {
            return this;
         }
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // The set and order of fields written must match computeSerializedSize, because output
      // buffers are sized from that total.
      output.writeString(1, this.appLogAppId);
      output.writeString(2, this.appLogAppChannel);
      output.writeString(3, this.dpPartner);
      output.writeString(4, this.dpSecureKey);
      output.writeString(5, this.dpAppId);
      super.writeTo(output);
   }
}
