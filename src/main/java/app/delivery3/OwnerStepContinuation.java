/*
 * Minimal resumption frame for EpdQrLastMileUseCase.clearEpdCache with only owner, label and last
 * result; invokeSuspend records the result, sets the label's sign bit and calls clearEpdCache with
 * itself.
 */
package app.delivery3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStepContinuation extends ContinuationImpl {
    public final EpdQrLastMileUseCase owner;
    public int label;
    public Object result;

    public OwnerStepContinuation(EpdQrLastMileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.clearEpdCache(this);
    }
}
