/*
 * Suspension state for ShiftSyncService.Companion.syncShiftAccess, keeping startTime, endTime, a
 * retried flag and an int counter across suspension points; resuming passes the owner service and
 * this continuation back to that method.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public long endTime;
    public Object result;
    public int label;
    public boolean retried;
    public long startTime;
    public int counter;
    public final ShiftSyncService owner;

    public TimedContinuation(ShiftSyncService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object owner) {
        this.result = owner;
        this.label |= Integer.MIN_VALUE;
        return ShiftSyncService.Companion.syncShiftAccess(this.owner, this);
    }
}
