/*
 * Suspension frame for CallExecutor.closeSession; resuming stores the value, flags label and calls
 * back into the owner with this frame.
 */
package app.http4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public final CallExecutor owner;
    public int label;
    public Object result;

    public TransformContinuation(CallExecutor callExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 2 becomes 0x80000002 with its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.closeSession(null, this);
    }
}
