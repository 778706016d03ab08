/*
 * Holds an executor, a lock object, a pending list and a paused flag. The constructor null-checks
 * executor through getClass, keeps it, and starts with an empty pending list and paused false.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorGate {
    public final Executor executor;

    public final Object lock = new Object();
    public final ArrayList pending;

    public boolean paused;

    public ExecutorGate(Executor executor, ActivityAction activityAction) {
        executor.getClass();
        this.executor = executor;
        this.pending = new ArrayList();
    }
}
