/*
 * Continuation for the static ScToPupUnloadingViewModel.emitStatus, keeping a start and an end
 * time.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStatusContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public EmitStatusContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls emitStatus with the view model, zero for both times
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return ScToPupUnloadingViewModel.emitStatus(this.this$0, 0L, 0L, this);
    }
}
