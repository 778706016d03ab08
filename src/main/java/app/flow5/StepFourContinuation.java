/*
 * Holds ScToScLoadingViewModel.startCountdown's suspended state. Resuming stores the result and
 * calls that method again with this object.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFourContinuation extends ContinuationImpl {
    public int label;
    public final ScToScLoadingViewModel owner;
    public Object result;

    public StepFourContinuation(ScToScLoadingViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entry counts as a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startCountdown(this);
    }
}
