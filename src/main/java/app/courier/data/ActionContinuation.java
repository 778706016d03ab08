/*
 * Keeps the progress of a suspended sync call, so that the call can be resumed by calling sync
 * again with this object as its continuation.
 */
package app.courier.data;

import app.driver.model.TareDefect;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended DeliveryRepository.sync call between resumptions.
public final class ActionContinuation extends ContinuationImpl {
    public TareDefect tareDefect;
    public Object result;
    public int label;
    public final DeliveryRepository repository;

    public ActionContinuation(DeliveryRepository deliveryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = deliveryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering sync. Sync receives null in place of its
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, this);
    }
}
