/*
 * Resume state for SyncStore.addBox, holding a BoxModel fromState and a TransferType toState not
 * read here; on resume it saves the value in result, sets bit 31 of label and re-enters addBox
 * with null, null and itself.
 */
package app.veltavel;

import app.model.BoxModel;
import app.model.TransferType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitionContinuation extends ContinuationImpl {
    public BoxModel fromState;
    public Object result;
    public int label;
    public final SyncStore store;
    public TransferType toState;

    public TransitionContinuation(SyncStore syncStore, ContinuationImpl completion) {
        super(completion);
        this.store = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.addBox(null, null, this);
    }
}
