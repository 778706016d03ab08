/*
 * Continuation for SyncStore.findById with an extra time slot; on resume it saves the value, sets
 * label's sign bit and re-enters findById with 0L, null and itself.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncStore store;
    public long time;

    public DelayContinuation(SyncStore syncStore, ContinuationImpl completion) {
        super(completion);
        this.store = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.findById(0L, null, this);
    }
}
