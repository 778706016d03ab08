/*
 * An Executor whose kind decides where a task runs: kind 0 runs it at once on the calling thread,
 * and kind 1 hands it to the app core's background executor.
 */
package app.coroutines;

import app.core6.AppCore;

import java.util.concurrent.Executor;

public final class ExecutorImpl implements Executor {
    public final int kind;

    public ExecutorImpl(int i) {
        this.kind = i;
    }

    private final void ignore(Runnable runnable) {}

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                // AppCore.getInstance is called for every task, so the background executor is
                // looked up each time.
                AppCore.getInstance().executors.background.execute(runnable);
                return;
            default:
                // Any other kind drops the task.
                return;
        }
    }
}
