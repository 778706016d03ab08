/*
 * Saved-state frame for Closeables.dispatch. Store and vehicle hold locals across a suspension,
 * and invokeSuspend records the resumed value, sets label's sign bit and re-enters dispatch with
 * four nulls and this frame.
 */
package app.coroutines3;

import app.coroutines2.SuspendContinuation;
import app.model3.ExternalLinkItem;
import app.network2.Closeables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public ExternalLinkItem store;
    public SuspendContinuation vehicle;
    public Object result;
    public int label;

    public DispatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return Closeables.dispatch(null, null, null, null, this);
    }
}
