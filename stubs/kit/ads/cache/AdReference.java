// Stand-in for the ad kit's cached-ad reference (kit.ads.cache, part of the ad SDK no registry serves).
// An ad never fills here, so there is never an ad to hand out.
package kit.ads.cache;

public class AdReference<T> {
    public T get() {
        return null;
    }
}
