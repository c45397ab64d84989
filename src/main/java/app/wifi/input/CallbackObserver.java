package app.wifi.input;

import o.q.q_2;

import p.s.a.l;
import p.s.b.o_2;

/**
 * Forwards every emitted value to the stored callback.
 */
public final class CallbackObserver implements q_2 {
    public final l callback;

    public CallbackObserver(l callback) {
        this.callback = callback;
    }

    @Override
    public final void d(Object obj) {
        o_2.d(this.callback.invoke(obj), "invoke(...)");
    }
}
