/*
 * Resume state for SyncStore.getAllBoxes, with a retry field of type SyncStore not read here;
 * invokeSuspend saves the value, marks label's top bit and re-enters getAllBoxes with null and
 * itself.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SyncStore retry;
    public final SyncStore store;

    public RetryContinuation(SyncStore syncStore, ContinuationImpl completion) {
        super(completion);
        this.store = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getAllBoxes(null, this);
    }
}
