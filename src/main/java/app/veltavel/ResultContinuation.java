/*
 * Continuation for EntryStore.loadEntries; on resume it saves the value in result, sets label's
 * sign bit and calls loadEntries again with itself.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EntryStore store;

    public ResultContinuation(EntryStore entryStore, ContinuationImpl completion) {
        super(completion);
        this.store = entryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.loadEntries(this);
    }
}
