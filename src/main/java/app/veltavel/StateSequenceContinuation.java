/*
 * Continuation for SyncStore.sendToSources, holding count, index, total and a TransferType array
 * as slots not read here; invokeSuspend saves the resumed value, sets bit 31 of label and calls
 * sendToSources with null and itself.
 */
package app.veltavel;

import app.model.TransferType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSequenceContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;
    public int label;
    public TransferType[] states;
    public final SyncStore store;
    public int total;

    public StateSequenceContinuation(SyncStore syncStore, ContinuationImpl completion) {
        super(completion);
        this.store = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.sendToSources(null, this);
    }
}
