/*
 * Suspension state for JobStateStore.markProcessing, with items, state and time as slots not read
 * here; invokeSuspend saves the resumed value, sets label's sign bit and re-enters markProcessing
 * with 0L and itself.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class FrameLoopContinuation extends ContinuationImpl {
    public ArrayList items;
    public int state;
    public Object result;
    public int label;
    public final JobStateStore store;
    public long time;

    public FrameLoopContinuation(JobStateStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.store = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.markProcessing(0L, this);
    }
}
