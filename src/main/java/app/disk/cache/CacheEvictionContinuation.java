/*
 * A coroutine body with two jobs, picked by mode, which is set only by the order of the
 * constructor's arguments. Mode 1 is what DiskCacheSnapshot.close schedules: it lowers the entry's
 * open-snapshot count. When that count reaches zero on an aborted entry, mode 1 hands a new mode 0
 * instance to is.e0_2.A on the cache's scope, and mode 0 removes the entry from the cache. Neither
 * mode suspends: each does its work inside invokeSuspend and returns the unit value.
 */
package app.disk.cache;

import app.route.ui.RegexPattern;
import app.support.AppUtils;

public final class CacheEvictionContinuation extends xo.i_2 implements gp.p_2 {
    /**
     * 0 removes the entry, 1 releases one snapshot reference.
     */
    public final int mode;
    public final DiskCacheSnapshot snapshot;
    public final BasketRefresher cache;

    public CacheEvictionContinuation(BasketRefresher fileCache, DiskCacheSnapshot diskCacheSnapshot, vo.c_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.cache = fileCache;
        this.snapshot = diskCacheSnapshot;
    }

    public CacheEvictionContinuation(DiskCacheSnapshot diskCacheSnapshot, BasketRefresher fileCache, vo.c_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.snapshot = diskCacheSnapshot;
        this.cache = fileCache;
    }

    @Override
    public final vo.c_2 create(Object obj, vo.c_2 continuation) {
        // The copy keeps the mode, so a continuation made for a new caller does the same job.
        switch (this.mode) {
            case 0:
                return new CacheEvictionContinuation(this.cache, this.snapshot, continuation);
            default:
                return new CacheEvictionContinuation(this.snapshot, this.cache, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int i = this.mode;
        is.a0_2 coroutineScope = (is.a0_2) obj;
        vo.c_2 continuation = (vo.c_2) completion;
        ro.b0_2 unit = ro.b0_2.a;
        switch (i) {
            case 0:
                ((CacheEvictionContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CacheEvictionContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        ro.b0_2 unit = ro.b0_2.a;
        BasketRefresher fileCache = this.cache;
        DiskCacheSnapshot snapshot = this.snapshot;
        switch (i) {
            case 0: {
                // AppUtils.throwIfFailed examines the resumed value before any cache state is
                // touched.
                AppUtils.throwIfFailed(obj);
                DiskCacheEditor editor = snapshot.entry;
                RegexPattern keyPattern = BasketRefresher.keyPattern;
                // In the code shown, this mode is scheduled only by mode 1 below, after the last
                // snapshot on an aborted entry has closed.
                fileCache.removeEntry(editor);
                return unit;
            }
            default: {
                AppUtils.throwIfFailed(obj);
                DiskCacheEditor editor = snapshot.entry;
                // openSnapshot raised this count. For example, with two snapshots open, the first
                // close leaves 1 and removes nothing, and the second leaves 0.
                int remaining = editor.snapshotCount - 1;
                editor.snapshotCount = remaining;
                // Removal needs both conditions, so an aborted entry stays while any snapshot of
                // it is still open.
                if (remaining == 0 && editor.aborted) {
                    is.e0_2.A(fileCache.scope, null, null, new CacheEvictionContinuation(fileCache, snapshot, null), 3);
                }
                return unit;
            }
        }
    }
}
