/*
 * Contract for objects that store and return the ImageCacheKey they are cached under.
 */
package app.image.cache;

public interface MemCacheKeyHolder {
    ImageCacheKey getMemCacheKey();

    void setMemCacheKey(ImageCacheKey imageCacheKey);
}
