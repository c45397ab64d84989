/*
 * Adapts a sized clean callback to a WechatCleanCallback. Paths pass straight to the listener,
 * sizes are summed so that the listener receives the running total, and cancellation is read from
 * the shared CacheManager flag.
 */
package app.cache.scan;

import app.clean.wechat.SizedCleanCallback;
import app.clean.wechat.WechatCleanCallback;

/**
 * 
 * 将清理路径和累计清理大小转发给 WechatCleanCallback
 *
 */
public final class ScanProgressForwarder implements SizedCleanCallback {

    public long totalBytes;
    public final WechatCleanCallback listener;

    public ScanProgressForwarder(final int group, final WechatCleanCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onPath(final String path) {
        if (listener != null) {
            listener.onPath(path);
        }
    }

    @Override
    public boolean isCancelled() {
        return CacheManager.instance.enabled;
    }

    @Override
    public void onCleaned(final int group, final long bytes) {
        // Example: reports of 100 then 50 bytes reach the listener as 100, then 150.
        totalBytes += bytes;

        if (listener != null) {
            listener.onCleaned(group, totalBytes);
        }
    }
    
}
