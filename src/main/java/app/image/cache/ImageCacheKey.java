/*
 * Immutable pair of a string key and ImageOptions, used as a memory-cache key. Equality and hash
 * combine both parts, so the same key with different options is a separate entry.
 */
package app.image.cache;

import org.xutils.image.ImageOptions;

public final class ImageCacheKey {
    public final String key;
    public final ImageOptions options;

    public ImageCacheKey(String str, ImageOptions imageOptions) {
        this.key = str;
        this.options = imageOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ImageCacheKey.class != obj.getClass()) {
            return false;
        }
        ImageCacheKey imageCacheKey = (ImageCacheKey) obj;
        return this.key.equals(imageCacheKey.key) && this.options.equals(imageCacheKey.options);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix. For example, a key hash of 2 and an options hash of 5
        // give 67. A null key or null options makes this throw.
        return (this.key.hashCode() * 31) + this.options.hashCode();
    }

    @Override
    public String toString() {
        return this.key + this.options.toString();
    }
}
