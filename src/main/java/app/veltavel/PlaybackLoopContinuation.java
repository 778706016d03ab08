/*
 * Suspension state for JobStateStore.upsertTagged, carrying buffer, endTime, items, index,
 * sequence and startTime as slots this class never reads; invokeSuspend stores the resumed value,
 * sets label's sign bit and re-enters upsertTagged with 0L, 0L, null, null and itself.
 */
package app.veltavel;

import app.logistics.entities.OperationStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackLoopContinuation extends ContinuationImpl {
    public ArrayList buffer;
    public long endTime;
    public Object result;
    public int label;
    public List items;
    public int index;
    public OperationStatus sequence;
    public final JobStateStore store;
    public long startTime;

    public PlaybackLoopContinuation(JobStateStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.store = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.upsertTagged(0L, 0L, null, null, this);
    }
}
