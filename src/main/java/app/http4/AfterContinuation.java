/*
 * Suspension frame for CallExecutor.resolveResult. Its fields keep the response, body and two
 * counters across a suspension, and resuming it stores the value and calls back into the owner
 * with this same frame.
 */
package app.http4;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterContinuation extends ContinuationImpl {
    public ResponseBody request;
    public HttpResponse response;
    public int offset;
    public int remaining;
    public Object result;
    public int label;
    public final CallExecutor owner;

    public AfterContinuation(CallExecutor callExecutor, Continuation continuation) {
        super(continuation);
        this.owner = callExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits that hold the
        // resume point intact; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveResult(this);
    }
}
