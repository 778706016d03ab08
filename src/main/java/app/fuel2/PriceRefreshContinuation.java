/*
 * Holds the state of ForwardingCollector.delayThenEmit across a suspension. The station and
 * timestamp fields keep values between steps, and resuming calls the method again on the stored
 * repository with this frame.
 */
package app.fuel2;

import app.courier.model.DynamicQrModel;
import app.favorites.ForwardingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceRefreshContinuation extends ContinuationImpl {
    public Object result;
    public final ForwardingCollector repository;
    public int label;
    public DynamicQrModel station;
    public long timestamp;

    public PriceRefreshContinuation(ForwardingCollector repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, marking this object as a resume
        // of an existing call.
        this.label |= Integer.MIN_VALUE;
        return repository.delayThenEmit(null, this);
    }
}
