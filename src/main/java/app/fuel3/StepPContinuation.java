/*
 * Holds the state of SessionSyncer.sync between resumptions: the vehicle header, timestamp,
 * request and step it needs in order to continue. On resumption, invokeSuspend stores the result,
 * flags the label and calls sync again with this object, so sync continues from where it stopped.
 */
package app.fuel3;

import app.checkout.model.DeliveryHeader;
import app.courier.model.CurrentTaskStatus;

public final class StepPContinuation extends xo.c_2 {
    public DeliveryHeader vehicle;
    public long timestamp;
    public CurrentTaskStatus request;
    public int step;
    public Object result;
    public int label;
    public final SessionSyncer owner;

    public StepPContinuation(SessionSyncer owner, xo.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption of the suspended method
        int previous = this.label;
        this.label = previous | Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
