/*
 * Suspension state for updateShiftStatus, which takes only a continuation: invokeSuspend stores
 * the resumed value, marks label as resumed via its sign bit and calls the owner back.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateShiftStatusUseCase owner;

    public RetryContinuation(UpdateShiftStatusUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object accessToken) {
        this.result = accessToken;
        this.label |= Integer.MIN_VALUE;
        return owner.updateShiftStatus(this);
    }
}
