/*
 * Wraps a target in a dynamic proxy whose calls reach the listeners set and then the target
 * through DelegatingHandler.
 */
package app.util.proxy;

import java.lang.reflect.Proxy;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerProxy<T> implements Proxied<T> {
    public final T target;
    /**
     * The HashSet drops duplicate listeners by equals and gives no defined call order.
     */
    public final HashSet<T> listeners = new HashSet<>();
    public T proxy = null;

    public ListenerProxy(T target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public final T getProxy() {
        T target = this.target;
        Intrinsics.checkNotNull(target);
        // Lists only interfaces the target's own class declares, not inherited ones.
        Class<?>[] interfaces = target.getClass().getInterfaces();
        // The proxy is built once and cached, so later calls return the same proxy.
        if (this.proxy == null) {
            DelegatingHandler handler = new DelegatingHandler(this);
            this.proxy = (T) Proxy.newProxyInstance(ListenerProxy.class.getClassLoader(), interfaces, handler);
        }
        T result = this.proxy;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
