/*
 * Resume frame for ForwardingCollector.delayThenEmit, with slots for a DynamicQrModel, a long
 * timeout and the resume value. On resume it calls delayThenEmit again with itself.
 */
package app.booking.state;

import app.courier.model.DynamicQrModel;

import app.favorites.ForwardingCollector;

import coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public DynamicQrModel position;
    public long timeout;
    public Object value;
    public int flags;
    public final ForwardingCollector source;

    public FetchContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit changes, so the lower 31 bits survive; flags 1 becomes -2147483647.
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null on this path; only this continuation is handed back in.
        return this.source.delayThenEmit(null, this);
    }
}
