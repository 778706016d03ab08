/*
 * A read handle on one entry. getCleanFile gives the entry's first clean file while the handle is
 * open. close, holding the cache's monitor, marks the handle closed and schedules a mode 1
 * CacheEvictionContinuation to release the entry's snapshot count.
 */
package app.disk.cache;

import java.io.Closeable;
import vu.z_2;

public final class DiskCacheSnapshot implements Closeable {
    public final BasketRefresher cache;
    public boolean closed;
    public final DiskCacheEditor entry;

    public DiskCacheSnapshot(BasketRefresher fileCache, DiskCacheEditor diskCacheEditor) {
        this.cache = fileCache;
        this.entry = diskCacheEditor;
    }

    public final z_2 getCleanFile() {
        if (!this.closed) {
            return (z_2) this.entry.cleanFiles.get(0);
        }
        // After close, vu.e_2.k receives this message, and null is returned if that call returns.
        vu.e_2.k("snapshot is closed");
        return null;
    }

    @Override
    public final void close() {
        BasketRefresher fileCache = this.cache;
        synchronized (fileCache) {
            // The closed flag turns repeat closes into no-ops, so each snapshot lowers the count
            // at most once.
            if (!this.closed) {
                this.closed = true;
                is.e0_2.A(fileCache.scope, null, null, new CacheEvictionContinuation(this, fileCache, null), 3);
            }
        }
    }
}
