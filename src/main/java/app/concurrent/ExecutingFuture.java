/*
 * A Future that can also run a Runnable on a given Executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutingFuture<V> extends Future<V> {
    void execute(Runnable runnable, Executor executor);
}
