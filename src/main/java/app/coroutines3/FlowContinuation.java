/*
 * Saved-state frame for Closeables.collectFlow. It keeps the i_2 being collected and, when
 * resumed, stores the value, sets label's sign bit and re-enters collectFlow with five nulls and
 * itself.
 */
package app.coroutines3;

import app.network2.Closeables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlowContinuation extends ContinuationImpl {
    public i_2 flow;
    public Object result;
    public int label;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return Closeables.collectFlow(null, null, null, null, null, this);
    }
}
