/*
 * Continuation for the static AccessTemporarySuspensionState.handleVerificationStatus; on resume
 * it records the result, sets the sign bit of label, and calls that method again.
 */
package access.suspension;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerificationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccessTemporarySuspensionState this$0;

    public VerificationContinuation(AccessTemporarySuspensionState accessTemporarySuspensionState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accessTemporarySuspensionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is static, so the owning state object is passed explicitly as the first
        // argument, together with this continuation.
        return AccessTemporarySuspensionState.handleVerificationStatus(this.this$0, this);
    }
}
