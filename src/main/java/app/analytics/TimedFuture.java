/*
 * Pairs a Future with an elapsed-realtime reading taken at construction.
 */
package app.analytics;

import android.os.SystemClock;

import java.util.concurrent.Future;

public final class TimedFuture {
    public final Future future;
    public final long startTime;

    public TimedFuture(Future future) {
        this.future = future;
        // Measured since boot, so this reading does not move when the wall clock is changed.
        this.startTime = SystemClock.elapsedRealtime();
    }
}
