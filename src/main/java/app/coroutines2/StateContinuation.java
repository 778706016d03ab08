/*
 * Resumption object for DeliveryRescheduleViewModel.process: invokeSuspend stores the incoming
 * value in result, sets the sign bit of continuationState, and calls process with a null first
 * argument and itself.
 */
package app.coroutines2;

import xo.c_2;

public final class StateContinuation extends c_2 {

    public final DeliveryRescheduleViewModel owner;
    public Object result;
    public int continuationState;

    public StateContinuation(DeliveryRescheduleViewModel deliveryRescheduleViewModel, c_2 continuation) {
        super(continuation);
        this.owner = deliveryRescheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed from a suspension
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
