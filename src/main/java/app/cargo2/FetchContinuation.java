/*
 * Holds the state label and resume result for CargoPlanIcons.toHttpRequest. invokeSuspend saves
 * the result, sets the sign bit of state and calls toHttpRequest again with this object as its
 * continuation.
 */
package app.cargo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CargoPlanIcons.toHttpRequest(null, this);
    }
}
