/*
 * Holds the suspended state of ForwardingCollector.delayThenEmit. On resume it records the result
 * and re-enters that method, passing itself as the continuation.
 */
package app.flow5;

import app.courier.model.DynamicQrModel;
import app.favorites.ForwardingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    /**
     * This class declares timestamp and order but never reads or writes them; only the owner's
     * method can use them.
     */
    public long timestamp;
    public int label;
    public final ForwardingCollector owner;
    public Object result;
    public DynamicQrModel order;

    public RetryContinuation(ForwardingCollector owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, the flag Kotlin suspend state machines test
        // so they continue instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delayThenEmit(null, this);
    }
}
