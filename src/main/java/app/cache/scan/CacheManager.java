/*
 * Process-wide scan state: file lists grouped by an int type in a concurrent map, a flag that scan
 * callbacks read to decide whether to stop, and a running byte total.
 */
package app.cache.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheManager {
    
    public static final CacheManager placeholder = null;

    public static final CacheManager instance = new CacheManager();

    public final ConcurrentHashMap<Integer, ArrayList<FileInfo>> groups = new ConcurrentHashMap<>();

    public final Object lock = new Object();

    /**
     * 为 true 时表示扫描应被取消
     */
    public boolean enabled;

    public long totalBytes;

    public final long sizeOfGroup(int type) {

        List<FileInfo> infoList = groups.get(type);

        // A type with no group counts as empty, so sizeOfGroup returns 0 for it instead of
        // failing.
        if (infoList == null) {
            infoList = Collections.emptyList();
        }

        long sum = 0L;

        for (FileInfo fileInfo : infoList) {
            sum += fileInfo.fileSize;
        }

        return sum;

    }
    
}
