/*
 * Adapts a Callable into a one-shot RunnableScheduledFuture whose due time is an absolute
 * wall-clock millisecond value. Results are read through the future built by
 * DeliveryUtils.runRequest. run() computes the callable's value and hands it, or its exception, to
 * whatever completer sits in pending. Delay and ordering are both measured against
 * System.currentTimeMillis.
 */
package app.ui6;

import android.os.Handler;

import app.delivery.util.DeliveryUtils;
import app.dispatch11.MultiDispatcher;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import x5.k;

public final class DelayedTask implements RunnableScheduledFuture {
    public final Callable callable;
    public final k future;
    /**
     * Absolute due time in epoch milliseconds, not a relative delay.
     */
    public final long runAt;
    /**
     * run takes the completer out of this reference atomically.
     */
    public final AtomicReference pending = new AtomicReference(null);

    public DelayedTask(Handler handler, long runAt, Callable callable) {
        this.runAt = runAt;
        this.callable = callable;
        this.future = DeliveryUtils.runRequest(new MultiDispatcher(25, this, handler, callable, false));
    }

    @Override // java.util.concurrent.ScheduledFuture, java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Goes negative once the due time has passed; conversion truncates, so runAt 1500 ms ahead
        // reports 1 in SECONDS.
        return timeUnit.convert(this.runAt - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.future.b.get();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Because of getAndSet(null), only the first run that finds a completer calls the
        // callable; later or concurrent runs find null and do nothing.
        x5.h_2 completer = (x5.h_2) this.pending.getAndSet(null);
        if (completer != null) {
            try {
                completer.b(this.callable.call());
            } catch (Exception e) {
                // An exception from the callable goes to the completer instead of escaping run.
                completer.d(e);
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.b.get(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation goes to the future itself, while get and isDone read its b field.
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.b.isDone();
    }

    @Override // java.util.concurrent.RunnableScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders tasks by remaining milliseconds, so the one due soonest compares as smallest;
        // equal delays return 0.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }
}
