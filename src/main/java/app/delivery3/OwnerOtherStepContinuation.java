/*
 * Minimal resumption frame for EpdQrLastMileUseCase.runPeriodicCleanup holding just the owner,
 * state label and last result; resuming it re-enters runPeriodicCleanup with this frame.
 */
package app.delivery3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerOtherStepContinuation extends ContinuationImpl {
    public final EpdQrLastMileUseCase owner;
    public int label;
    public Object result;

    public OwnerOtherStepContinuation(EpdQrLastMileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runPeriodicCleanup(this);
    }
}
