/*
 * Serves as the invocation handler behind ListenerProxy's proxy. Each call is replayed on the
 * owner's listener set and then on the target, and only the target's result is returned to the
 * caller.
 */
package app.util.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;

/** Forwards each call to every registered listener, then to the target. */
public final class DelegatingHandler implements InvocationHandler {
    public final ListenerProxy<?> owner;

    public DelegatingHandler(ListenerProxy<?> listenerProxy) {
        this.owner = listenerProxy;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Listener return values are dropped. An exception from a listener propagates out, and the
        // target is then not called.
        Iterator<?> it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            Object listener = it.next();
            if (method != null) {
                // A null args array, as the proxy passes for no-argument methods, becomes an empty
                // array.
                method.invoke(listener, Arrays.copyOf(args != null ? args : new Object[0], args != null ? args.length : 0));
            }
        }
        try {
            return method != null ? method.invoke(this.owner.target, Arrays.copyOf(args != null ? args : new Object[0], args != null ? args.length : 0)) : null;
        } catch (Throwable th) {
            th.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
