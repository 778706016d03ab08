/*
 * Tracks Tuple4 entries against two optional timeouts, each measured from a monotonic mark held in
 * the entry. The constructor works out which timeouts are finite and creates a queue for each one
 * that is needed. track resets an entry's marks to the current moment and enqueues it, isExpired
 * compares each mark plus its timeout with now, and startCleanup schedules work on each queue
 * whose timeout is finite.
 */
package app.cache3;

import cs.DurationCompanion;
import cs.DurationConverter;
import cs.MonotonicMark;

import es.AtomicCell;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.ui7.DispatchLambda3;

import so.ArrayUtils;

public final class TimeWindow {
    public final long firstTimeout;
    public final long secondTimeout;
    /**
     * A negative limit disables it; zero or more sets hasLimit.
     */
    public final long limit;
    public final NestedCache cache;
    public final boolean hasLimit;
    public final boolean hasFirstTimeout;
    public final boolean hasSecondTimeout;
    public final ModelSerializerD firstQueue;
    public final ModelSerializerD secondQueue;

    public TimeWindow(long j, long j2, long j3) {
        this.firstTimeout = j;
        this.secondTimeout = j2;
        this.limit = j3;
        this.cache = new NestedCache(0);
        this.hasLimit = j3 >= 0;
        boolean firstInfinite = DurationConverter.isInfinite(j);
        this.hasFirstTimeout = !firstInfinite;
        boolean secondInfinite = DurationConverter.isInfinite(j2);
        this.hasSecondTimeout = !secondInfinite;
        new ConcurrentHashMap();
        new ReentrantLock();
        this.firstQueue = (!firstInfinite ? this : null) != null ? new ModelSerializerD() : null;
        // The second queue exists when the second timeout is finite or a limit is set. With an
        // infinite second timeout and a limit of 10 it is still created, though startCleanup skips
        // it.
        this.secondQueue = (secondInfinite && !this.hasLimit ? null : this) != null ? new ModelSerializerD() : null;
    }

    public final void startCleanup() {
        // Only queues whose timeout is finite are scheduled; filterNotNull also drops a queue the
        // constructor did not create.
        Iterator it = ArrayUtils.filterNotNull(new ModelSerializerD[]{this.hasFirstTimeout ? this.firstQueue : null, this.hasSecondTimeout ? this.secondQueue : null}).iterator();
        while (it.hasNext()) {
            ModelSerializerD modelSerializerD = (ModelSerializerD) it.next();
            modelSerializerD.callOnOwnerThread(new DispatchLambda3(10, modelSerializerD, this));
        }
    }

    public final boolean isExpired(Tuple4 tuple4) {
        if (this.hasSecondTimeout) {
            // An entry is expired once the time elapsed since mark plus timeout is zero or more.
            // For example, a mark 5 s old with a 3 s timeout gives +2 s and returns true, while a
            // 10 s timeout gives -5 s and falls through. The second timeout is checked before the
            // first.
            long elapsed = MonotonicMark.elapsedNow(((MonotonicMark) tuple4.secondMark.value).plus(this.secondTimeout).reading);
            DurationCompanion companion = DurationConverter.companion;
            if ((elapsed < 0L ? 1 : 0) == 0) {
                return true;
            }
        }
        if (this.hasFirstTimeout) {
            long elapsed = MonotonicMark.elapsedNow(((MonotonicMark) tuple4.firstMark.value).plus(this.firstTimeout).reading);
            DurationCompanion companion = DurationConverter.companion;
            if ((elapsed < 0L ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    public final void track(Tuple4 tuple4) {
        Object current;
        Object current2;
        if (this.hasSecondTimeout) {
            MonotonicMark secondStart = (MonotonicMark) tuple4.secondMark.value;
            AtomicCell secondMark = tuple4.secondMark;
            // Moves the mark forward by the time elapsed since it was taken
            do {
                current2 = secondMark.value;
            } while (!secondMark.compareAndSet(current2, secondStart.plus(MonotonicMark.elapsedNow(secondStart.reading))));
        }
        if (this.hasFirstTimeout) {
            MonotonicMark firstStart = (MonotonicMark) tuple4.firstMark.value;
            AtomicCell firstMark = tuple4.firstMark;
            do {
                current = firstMark.value;
            } while (!firstMark.compareAndSet(current, firstStart.plus(MonotonicMark.elapsedNow(firstStart.reading))));
        }
        // The entry goes into each queue that exists, including a second queue kept only because
        // of the limit.
        ModelSerializerD modelSerializerD = this.secondQueue;
        if (modelSerializerD != null) {
            modelSerializerD.add(tuple4);
        }
        ModelSerializerD modelSerializerD2 = this.firstQueue;
        if (modelSerializerD2 != null) {
            modelSerializerD2.add(tuple4);
        }
    }
}
