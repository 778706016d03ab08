/*
 * Resumption frame for EpdQrLastMileUseCase.processEpdDocument that keeps an operation status, a
 * key and a route order across suspension.
 */
package app.delivery3;

import app.logistics.entities.OperationStatus;
import app.model.RouteOrder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final EpdQrLastMileUseCase owner;
    public OperationStatus request;
    public int label;
    public Object result;
    public String key;
    public RouteOrder flow;

    public RequestContinuation(EpdQrLastMileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        // Re-entry passes null as the first argument and this frame as the continuation.
        return owner.processEpdDocument(null, this);
    }
}
