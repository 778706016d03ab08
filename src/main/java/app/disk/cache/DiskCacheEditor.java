/*
 * Tracks one cache entry by key: its clean file key.0 and dirty file key.0.tmp in the cache
 * directory, a one-slot size array, and the flags and counter that gate reads. openSnapshot
 * returns a DiskCacheSnapshot only for an entry that is committed, has no pending writer and is
 * not aborted, and it counts each one in snapshotCount. CacheEvictionContinuation lowers that
 * count when a snapshot closes and removes an aborted entry once it reaches zero.
 */
package app.disk.cache;

import androidx.room.w_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import vu.z_2;

public final class DiskCacheEditor {
    public final BasketRefresher cache;
    public boolean committed;
    public boolean aborted;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] sizes;
    public w_2 pendingWriter;
    public int snapshotCount;

    public DiskCacheEditor(BasketRefresher fileCache, String str) {
        this.cache = fileCache;
        this.key = str;
        this.sizes = new long[1];
        this.cleanFiles = new ArrayList(1);
        this.dirtyFiles = new ArrayList(1);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        // length marks the position just after "key." so setLength can restore that prefix. For
        // example, key "abc" yields abc.0 and abc.0.tmp.
        int length = sb.length();
        sb.append(0);
        z_2 directory = fileCache.directory;
        this.cleanFiles.add(directory.e(sb.toString()));
        sb.append(".tmp");
        this.dirtyFiles.add(directory.e(sb.toString()));
        sb.setLength(length);
    }

    public final DiskCacheSnapshot openSnapshot() {
        if (!this.committed || this.pendingWriter != null || this.aborted) {
            return null;
        }
        Iterator it = this.cleanFiles.iterator();
        BasketRefresher fileCache;
        // Each clean file is checked with fileSystem.p. If all pass, the count rises and a
        // snapshot is returned, and the first file that fails ends the loop.
        do {
            boolean hasNext = it.hasNext();
            fileCache = this.cache;
            if (!hasNext) {
                this.snapshotCount++;
                return new DiskCacheSnapshot(fileCache, this);
            }
        } while (fileCache.fileSystem.p((z_2) it.next()));
        // A failed check drops the whole entry. An IOException from the removal is swallowed, and
        // the caller gets null either way.
        try {
            fileCache.removeEntry(this);
        } catch (IOException e) {
        }
        return null;
    }
}
