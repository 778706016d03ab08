/*
 * Suspension frame for CallExecutor.collectWithRetry. Its fields keep the body, response, buffer
 * lambda and two counters across a suspension, and resuming calls back into the owner with this
 * frame.
 */
package app.http4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateContinuation extends ContinuationImpl {
    public Object body;
    public int label;
    public int offset;
    public int remaining;
    public Object result;
    public HttpResponse response;
    public SuspendLambda buffer;
    public final CallExecutor owner;

    public StateContinuation(CallExecutor callExecutor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so label 1 becomes 0x80000001 and the resume point is
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectWithRetry(null, this);
    }
}
