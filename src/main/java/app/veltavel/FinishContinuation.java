/*
 * Continuation for SyncStore.getPendingBoxes: on resume the value is saved in result, label gains
 * its sign bit, and getPendingBoxes is called again with null and this object.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncStore store;

    public FinishContinuation(SyncStore syncStore, ContinuationImpl completion) {
        super(completion);
        this.store = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getPendingBoxes(null, this);
    }
}
