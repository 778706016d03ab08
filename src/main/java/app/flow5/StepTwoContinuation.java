/*
 * Resumption state for ScToScLoadingViewModel.refreshAndAwait. It stores the incoming result, then
 * re-enters that method with this continuation.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public int label;
    public final ScToScLoadingViewModel owner;
    public Object result;

    public StepTwoContinuation(ScToScLoadingViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the following call as a resumption, so the method continues rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAndAwait(this);
    }
}
