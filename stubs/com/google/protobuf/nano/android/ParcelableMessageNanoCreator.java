// Stand-in for protobuf-javanano's Android part (com.google.protobuf.nano.android), which the served
// jar lacks: rebuilds a ParcelableMessageNano from the class name and bytes that it wrote.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        try {
            T message = (T) Class.forName(className, true, clazz.getClassLoader()).getDeclaredConstructor().newInstance();
            return MessageNano.mergeFrom(message, data);
        } catch (ReflectiveOperationException | InvalidProtocolBufferNanoException e) {
            // A bad class name or bad bytes throw here; the library's creator logs the error and
            // returns what it has, which may be null.
            throw new IllegalArgumentException("cannot read " + className, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
