/*
 * Suspension frame for CallExecutor.resolveBackend; resuming stores the value, flags label and
 * calls back into the owner with this frame.
 */
package app.http4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveBodyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallExecutor owner;

    public ReceiveBodyContinuation(CallExecutor callExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 becomes 0x80000001 with its resume bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveBackend(this);
    }
}
