/*
 * Holds one eagerly created shared instance in a static field, and nothing else.
 */
package app.sysinfo;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}
