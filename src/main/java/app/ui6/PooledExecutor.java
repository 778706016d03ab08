/*
 * Runs commands on a thread pool. Kind 0 owns a fixed pool of two threads made by
 * WorkerThreadFactory(1). Kind 1 uses a supplied ExecutorService.
 */
package app.ui6;

import app.media.session.WorkerThreadFactory;

import app.work.WrappedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PooledExecutor implements Executor {
    public static volatile PooledExecutor instance;
    public final int kind;
    public final Executor pool;

    public PooledExecutor() {
        this.kind = 0;
        this.pool = Executors.newFixedThreadPool(2, new WorkerThreadFactory(1));
    }

    public PooledExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.pool = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.pool).execute(command);
                break;
            default:
                // Kind 1 wraps each command in WrappedRunnable with mode 3 before submitting it.
                this.pool.execute(new WrappedRunnable(command, 3));
                break;
        }
    }
}
