/*
 * Keeps the suspended state of ScToScLoadingViewModel.handleEvent. On resume it records the result
 * and calls handleEvent again, passing itself.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public int label;
    public final ScToScLoadingViewModel owner;
    public Object result;

    public StepThreeContinuation(ScToScLoadingViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this re-entry as a resumption instead of a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
