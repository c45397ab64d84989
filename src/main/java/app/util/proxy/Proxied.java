/*
 * Empty generic marker interface, implemented by ListenerProxy.
 */
package app.util.proxy;

public interface Proxied<T> {
}
