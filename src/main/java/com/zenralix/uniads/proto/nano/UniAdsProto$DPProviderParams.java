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
 * Message holding five string parameters; each field is written on every serialization, even when
 * it is empty.
 */
public final class UniAdsProto$DPProviderParams extends ParcelableMessageNano {
   private static volatile UniAdsProto$DPProviderParams[] _emptyArray;
   public static final Parcelable.Creator<UniAdsProto$DPProviderParams> CREATOR = new a_2<>(UniAdsProto$DPProviderParams.class);
   public String appLogAppChannel;
   public String appLogAppId;
   public String dpAppId;
   public String dpPartner;
   public String dpSecureKey;

   public UniAdsProto$DPProviderParams() {
      this.clear();
   }

   /**
    * Returns one shared zero-length array, created lazily under double-checked locking; the
    * volatile field makes the published array visible to other threads.
    */
   public static UniAdsProto$DPProviderParams[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = f_2.b;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UniAdsProto$DPProviderParams[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UniAdsProto$DPProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return g.mergeFrom(new UniAdsProto$DPProviderParams(), data);
   }

   public static UniAdsProto$DPProviderParams parseFrom(f.n.d.a.a_2 input) throws IOException {
      return (new UniAdsProto$DPProviderParams()).mergeFrom(input);
   }

   /**
    * Resets every field to its default and sets cachedSize to -1, which marks the cached size as
    * not computed.
    */
   public UniAdsProto$DPProviderParams clear() {
      this.appLogAppId = "";
      this.appLogAppChannel = "";
      this.dpPartner = "";
      this.dpSecureKey = "";
      this.dpAppId = "";
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each string is counted with its field number; these numbers must match the tags in
      // mergeFrom and the writes in writeTo.
      size += CodedOutputByteBufferNano.h(1, this.appLogAppId);
      size += CodedOutputByteBufferNano.h(2, this.appLogAppChannel);
      size += CodedOutputByteBufferNano.h(3, this.dpPartner);
      size += CodedOutputByteBufferNano.h(4, this.dpSecureKey);
      return size + CodedOutputByteBufferNano.h(5, this.dpAppId);
   }

   public UniAdsProto$DPProviderParams mergeFrom(f.n.d.a.a_2 input) throws IOException {
      while(true) {
         // A tag is the field number shifted left by 3, ORed with wire type 2 for strings, so
         // field 1 gives 10 and field 5 gives 42; a tag of 0 means end of input.
         int tag = input.o();
         if (tag != 0) {
            if (tag != 10) {
               if (tag != 18) {
                  if (tag != 26) {
                     if (tag != 34) {
                        if (tag != 42) {
                           // Unknown tags are passed to r; when it returns false, parsing stops
                           // and the fields read so far are kept.
                           if (!input.r(tag)) {
                              return this;
                           }
                        } else {
                           this.dpAppId = input.n();
                        }
                     } else {
                        this.dpSecureKey = input.n();
                     }
                  } else {
                     this.dpPartner = input.n();
                  }
               } else {
                  this.appLogAppChannel = input.n();
               }
            } else {
               this.appLogAppId = input.n();
            }
         } else {
            return this;
         }
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.v(1, this.appLogAppId);
      output.v(2, this.appLogAppChannel);
      output.v(3, this.dpPartner);
      output.v(4, this.dpSecureKey);
      output.v(5, this.dpAppId);
      // The superclass write comes after the five known fields.
      super.writeTo(output);
   }
}
