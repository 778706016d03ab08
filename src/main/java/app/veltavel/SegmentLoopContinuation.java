/*
 * Suspension state for JobStateStore.upsertState, with endTime, index, items, startTime and
 * segment as slots unread in this class; resuming stores the value, sets label's sign bit and
 * re-enters upsertState with 0L, null, 0L and itself.
 */
package app.veltavel;

import app.model.RouteState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SegmentLoopContinuation extends ContinuationImpl {
    public long endTime;
    public int index;
    public ArrayList items;
    public long startTime;
    public Object result;
    public int label;
    public RouteState segment;
    public final JobStateStore store;

    public SegmentLoopContinuation(JobStateStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.store = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.upsertState(0L, null, 0L, this);
    }
}
