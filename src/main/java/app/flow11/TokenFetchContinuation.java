/*
 * Suspension state for leaveShift, saving an accessToken string; on resume the received value goes
 * to result, not to that field, and leaveShift is re-entered with this.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenFetchContinuation extends ContinuationImpl {
    public String accessToken;
    public Object result;
    public int label;
    public final LeaveShiftUseCase owner;

    public TokenFetchContinuation(LeaveShiftUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object accessToken) {
        this.result = accessToken;
        this.label |= Integer.MIN_VALUE;
        return owner.leaveShift(this);
    }
}
