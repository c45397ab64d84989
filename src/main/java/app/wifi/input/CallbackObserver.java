/*
 * Adapts a Kotlin function to a LiveData Observer: each value is passed to the callback, and a
 * null return from it throws.
 */
package app.wifi.input;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver<T> implements Observer<T> {
    public final Function1<T, ?> callback;

    public CallbackObserver(Function1<T, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
