/*
 * Base scope that owns resources to close and a list of child ScopeHandles, and passes its active
 * flag down to those children. setActive gives each child its own enabled flag combined with the
 * scope's flag, so a child is enabled only while both are true. closeAll closes or releases each
 * registered resource according to its type, then removes and forgets each child. Subclasses must
 * supply onStop and may override the other hooks.
 */
package app.lifecycle;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import diagnostics.Logger2;

public abstract class LifecycleScope {
    /**
     * Child handles. Both setActive and closeAll walk this list.
     */
    public final ArrayList children = new ArrayList();

    /**
     * A copy-on-write list means the loop in closeAll iterates over a snapshot, even if entries
     * are added while it runs.
     */
    public final CopyOnWriteArrayList<AutoCloseable> closeables;

    public boolean active;

    public LifecycleScope(boolean active) {
        this.active = active;
        this.closeables = new CopyOnWriteArrayList<>();
    }

    public abstract void onStop();

    public void onStart() {
    }

    public void onSubscribe(ConnectLambda observer) {
    }

    public void onUnsubscribe(ConnectLambda observer) {
    }

    public final void closeAll() {
        try {
            for (AutoCloseable autoCloseable : this.closeables) {
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The shared common pool is left running. Any other executor that has not
                    // terminated is shut down and then waited on.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits up to one day per attempt and loops until the executor has
                            // terminated. The first interrupt triggers shutdownNow, later
                            // interrupts are swallowed, and the thread's interrupt flag is
                            // restored once after the loop.
                            do {
                                try {
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            } while (!isTerminated);
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else {
                    // For an unrecognised type, failUnexpected is called and closeAll returns at
                    // once. The clearing below is skipped, so later resources and all children
                    // stay registered.
                    if (!(autoCloseable instanceof MediaDrm)) {
                        Logger2.failUnexpected();
                        return;
                    }
                    ((MediaDrm) autoCloseable).release();
                }
            }
            // The resource list is cleared only after every close in the loop has finished.
            this.closeables.clear();
            Iterator iterator = this.children.iterator();
            while (iterator.hasNext()) {
                ((ScopeHandle) iterator.next()).remove();
            }
            this.children.clear();
        } catch (Throwable thrown) {
            // An exception from any close or remove stops the work at that point and propagates to
            // the caller. Only the steps already done take effect.
            throw sneakyThrow(thrown);
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ScopeHandle scopeHandle = (ScopeHandle) iterator.next();
            // Example: a child whose enabled flag is true, under a scope set to false, gets
            // updateEnabled(false). Setting the scope back to true restores it to true.
            scopeHandle.updateEnabled(scopeHandle.enabled && active);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
