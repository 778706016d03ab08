/*
 * Decides cache pressure from pool sizes and from how many files sit in a shared cache directory.
 */
package lifecycle;

import android.os.SystemClock;

import pool.ConnectRetryLambda;
import pool.LruPool;
import pool.PairedCache;

public final class FileCountMemoryCheck implements MemoryCheck {
    @Override
    public final boolean isOverloaded(PairedCache pair) {
        ConnectRetryLambda connectRetryLambda = pair.first;
        boolean firstIsLru = connectRetryLambda instanceof LruPool;
        int maxSize = Integer.MAX_VALUE;
        // A pool that is not an LruPool counts as Integer.MAX_VALUE, so overload is reported only
        // when both sizes exceed 100.
        if ((firstIsLru ? ((LruPool) connectRetryLambda).size : Integer.MAX_VALUE) > 100) {
            ConnectRetryLambda connectRetryLambda1 = pair.second;
            if ((connectRetryLambda1 instanceof LruPool ? ((LruPool) connectRetryLambda1).size : maxSize) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasCapacity() {
        boolean result;
        synchronized (FileCountState.lock) {
            // Recount the files at most every 30 calls or every 30 seconds.
            if (FileCountState.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountState.lastCheckMillis + 30000) {
                // The counter is compared before it is incremented. After a recount, the next one
                // therefore happens on the 31st call, unless 30 seconds pass first.
                FileCountState.checkCount = 0;
                FileCountState.lastCheckMillis = SystemClock.uptimeMillis();
                String[] list = FileCountState.cacheDir.list();
                // An unreadable or missing directory is treated as empty, which counts as under
                // the limit.
                if (list == null) {
                    list = new String[0];
                }
                // The limit is 800 entries. Between recounts, the cached answer is returned.
                FileCountState.underLimit = list.length < 800;
            }
            result = FileCountState.underLimit;
        }
        return result;
    }
}
