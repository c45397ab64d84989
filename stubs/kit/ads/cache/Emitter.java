// Stand-in for the ad kit's cache-load emitter (kit.ads.cache, part of the ad SDK no registry serves).
package kit.ads.cache;

public interface Emitter<T> {
    void emit(T value);
}
