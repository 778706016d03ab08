/*
 * Resumption state for ScToScLoadingViewModel.checkTaskRunning. invokeSuspend saves the result and
 * re-enters that method with this continuation.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public int label;
    public final ScToScLoadingViewModel owner;
    public Object result;

    public StepOneContinuation(ScToScLoadingViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkTaskRunning(this);
    }
}
