/*
 * Carries SessionSyncer.publishState across suspension points by keeping the amount, request,
 * reserved quote and step in fields. On resumption it stores the result, flags the label and
 * re-enters publishState with this object as the continuation.
 */
package app.fuel3;

import app.cart.model.SuccessReserved;
import app.courier.model.CurrentTaskStatus;

public final class StepQContinuation extends xo.c_2 {
    public long amount;
    public CurrentTaskStatus request;
    public SuccessReserved quote;
    public int step;
    public Object result;
    public int label;
    public final SessionSyncer owner;

    public StepQContinuation(SessionSyncer owner, xo.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption of the suspended method
        int previous = this.label;
        this.label = previous | Integer.MIN_VALUE;
        return owner.publishState(0L, null, this);
    }
}
