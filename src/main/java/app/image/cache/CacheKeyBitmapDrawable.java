/*
 * A BitmapDrawable that also carries the memory-cache key it was stored under, which it exposes
 * through the MemCacheKeyHolder getter and setter.
 */
package app.image.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class CacheKeyBitmapDrawable extends BitmapDrawable implements MemCacheKeyHolder {
    /**
     * Null until setMemCacheKey is called, because the constructor leaves it unset.
     */
    public ImageCacheKey memCacheKey;

    public CacheKeyBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override
    public ImageCacheKey getMemCacheKey() {
        return this.memCacheKey;
    }

    @Override
    public void setMemCacheKey(ImageCacheKey imageCacheKey) {
        this.memCacheKey = imageCacheKey;
    }
}
