/*
 * A protobuf-nano message carrying two optional nested messages, two small-range int settings and
 * one boolean setting, and it can also be passed through an Android Parcel. Parsing goes through
 * mergeFrom, which reads tagged fields until the input ends. Serializing goes through writeTo,
 * whose output length is predicted by computeSerializedSize. Those two methods must agree field by
 * field. clear sets the defaults and is run by the constructor, so a new instance already holds
 * them.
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

public final class UniAdsProto$NativeParams extends ParcelableMessageNano {
   /**
    * Rebuilds instances from a Parcel by instantiating this class reflectively and parsing its
    * bytes.
    */
   public static final Parcelable.Creator<UniAdsProto$NativeParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$NativeParams.class);
   /**
    * Volatile so the unlocked first check in emptyArray sees a fully published array.
    */
   private static volatile UniAdsProto$NativeParams[] _emptyArray;
   public int gdtBrowserType;
   public int gdtDownloadPolicy;
   public UniAdsProto$GDTVideoOption gdtVideoOption;
   public boolean ksVideoMuted;
   public UniAdsProto$MediaCacheParams mediaCacheParams;

   public UniAdsProto$NativeParams() {
      this.clear();
   }

   public static UniAdsProto$NativeParams[] emptyArray() {
      // Double-checked lazy init on the library-wide lock; the shared zero-length array is
      // immutable, so one instance serves every caller.
      if(_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(_emptyArray == null) {
               _emptyArray = new UniAdsProto$NativeParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$NativeParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UniAdsProto$NativeParams(), bytes);
   }

   public static UniAdsProto$NativeParams parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UniAdsProto$NativeParams().mergeFrom(input);
   }

   public UniAdsProto$NativeParams clear() {
      this.mediaCacheParams = null;
      this.gdtVideoOption = null;
      this.gdtBrowserType = 0;
      this.gdtDownloadPolicy = 0;
      // ksVideoMuted defaults to true, so only false is ever written and a missing field 5 reads
      // back as true.
      this.ksVideoMuted = true;
      // -1 marks the cached serialized size as unknown, so the next size query recomputes it.
      this.cachedSize = -1;
      return this;
   }

   @Override
   public int computeSerializedSize() {
      int total = super.computeSerializedSize();
      int size = total;
      if(this.mediaCacheParams != null) {
         size = total + CodedOutputByteBufferNano.computeMessageSize(1, this.mediaCacheParams);
      }

      total = size;
      if(this.gdtVideoOption != null) {
         total = size + CodedOutputByteBufferNano.computeMessageSize(2, this.gdtVideoOption);
      }

      // Fields 3 and 4 are counted even at 0, matching writeTo, which always emits them; at value
      // 0 each costs 2 bytes (one tag byte, one varint byte).
      size = CodedOutputByteBufferNano.computeInt32Size(3, this.gdtBrowserType);
      total += size + CodedOutputByteBufferNano.computeInt32Size(4, this.gdtDownloadPolicy);
      size = total;
      if(!this.ksVideoMuted) {
         size = total + CodedOutputByteBufferNano.computeBoolSize(5, this.ksVideoMuted);
      }

      return size;
   }

   @Override
   public UniAdsProto$NativeParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // A tag is the field number shifted left 3 OR'd with the wire type. For example 10 is
         // 1<<3|2, field 1 length-delimited; 18 is field 2; 24, 32 and 40 are fields 3, 4 and 5 as
         // varints.
         if(tag != 10) {
            if(tag != 18) {
               int value;
               if(tag != 24) {
                  if(tag != 32) {
                     if(tag != 40) {
                        // skipField returns false on an end-group tag, which ends this message's
                        // parse.
                        if(!input.skipField(tag)) {
                           return this;
                        }
                     } else {
                        this.ksVideoMuted = input.readBool();
                     }
                  } else {
                     value = input.readInt32();
                     // Only 0 or 2 is accepted for field 4; a value such as 1 is consumed but
                     // dropped, leaving the field's earlier value.
                     if(value == 0 || value == 2) {
                        this.gdtDownloadPolicy = value;
                     }
                  }
               } else {
                  value = input.readInt32();
                  // Values outside 0..2 for field 3 are read and discarded the same way.
                  if(value == 0 || value == 1 || value == 2) {
                     this.gdtBrowserType = value;
                  }
               }
            } else {
               // Reusing an existing instance means a repeated field 2 merges into it rather than
               // replacing it.
               if(this.gdtVideoOption == null) {
                  this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
               }

               input.readMessage(this.gdtVideoOption);
            }
         } else {
            if(this.mediaCacheParams == null) {
               this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
            }

            input.readMessage(this.mediaCacheParams);
         }
      }
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.mediaCacheParams != null) {
         output.writeMessage(1, this.mediaCacheParams);
      }

      if(this.gdtVideoOption != null) {
         output.writeMessage(2, this.gdtVideoOption);
      }

      // toByteArray sizes its buffer from computeSerializedSize, so these unconditional writes
      // must stay paired with the unconditional counts there.
      output.writeInt32(3, this.gdtBrowserType);
      output.writeInt32(4, this.gdtDownloadPolicy);
      if(!this.ksVideoMuted) {
         output.writeBool(5, this.ksVideoMuted);
      }

      super.writeTo(output);
   }
}
