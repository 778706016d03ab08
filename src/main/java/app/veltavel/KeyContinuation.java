/*
 * Continuation for SyncStore.syncAll: invokeSuspend saves the resumed value, sets label's sign bit
 * and re-enters syncAll with itself, passing back syncAll's result unchanged.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncStore store;

    public KeyContinuation(SyncStore syncStore, ContinuationImpl completion) {
        super(completion);
        this.store = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.syncAll(this);
    }
}
