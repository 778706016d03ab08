/*
 * Funnels commands into the tasks queue and keeps at most one drainer submitted to the delegate
 * executor. It decides whether a new submission is needed using state and lastRun under the
 * queue's lock.
 */
package app.ui6;

import androidx.lifecycle.a0_2;

import app.work.WrappedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final a0_2 drainer;
    public long lastRun;
    public final ArrayDeque tasks;
    /**
     * Guarded by the tasks monitor, except for the unlocked check after submission.
     */
    public RunState state;

    public SerialExecutor(Executor executor) {
        ArrayDeque arrayDeque = new ArrayDeque();
        this.tasks = arrayDeque;
        this.drainer = new a0_2(13, this);
        this.state = RunState.IDLE;
        this.lastRun = 0L;
        executor.getClass();
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        command.getClass();
        WrappedRunnable task;
        long runCount;
        synchronized (this.tasks) {
            RunState runState = this.state;
            // While a drain is running or already queued, the command only joins the queue and no
            // new drainer is submitted.
            if (runState == RunState.RUNNING || runState == RunState.QUEUED) {
                this.tasks.add(command);
                return;
            }
            // A snapshot of lastRun, compared later to tell whether a drain started in between.
            runCount = this.lastRun;
            // Only the command that triggers a submission is wrapped; commands queued behind a
            // pending drain are added as they are.
            task = new WrappedRunnable(command, 1);
            this.tasks.add(task);
            this.state = RunState.QUEUING;
        }
        try {
            this.delegate.execute(this.drainer);
        } catch (RuntimeException | Error e) {
            synchronized (this.tasks) {
                RunState runState = this.state;
                // Non-rejection failures always propagate; a rejection propagates only if the task
                // could still be withdrawn, and is swallowed when the task has already left the
                // queue.
                boolean removed = (runState == RunState.IDLE || runState == RunState.QUEUING) && this.tasks.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // An unlocked check that skips the lock when the state has already moved past QUEUING.
        if (this.state != RunState.QUEUING) {
            return;
        }
        synchronized (this.tasks) {
            // Only mark as queued if no drain has started since this task was queued.
            if (this.lastRun == runCount && this.state == RunState.QUEUING) {
                this.state = RunState.QUEUED;
            }
        }
    }
}
