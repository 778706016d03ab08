/*
 * Carries the result and resume state of ActionList.processNext across a suspension, and re-enters
 * that function with itself when resumed.
 */
package app.checkout;

import app.delivery.util.ActionList;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object label;
    public int state;

    public FetchContinuation(kotlin.coroutines.Continuation cVar) {
        super(cVar);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        this.state |= Integer.MIN_VALUE;
        return ActionList.processNext(0L, null, this);
    }
}
