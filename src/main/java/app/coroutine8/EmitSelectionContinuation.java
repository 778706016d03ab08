/*
 * Continuation for ScToPupUnloadingViewModel.emitSelection, keeping a ReturnFromPvz across a
 * suspension.
 */
package app.coroutine8;

import app.logistics.entities.ReturnFromPvz;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSelectionContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public EmitSelectionContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public ReturnFromPvz pvz;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters emitSelection with null as its first argument and
        // this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitSelection(null, this);
    }
}
