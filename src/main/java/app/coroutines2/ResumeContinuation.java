/*
 * Resumption object for DeliveryRescheduleViewModel.checkDeliveryAvailability: invokeSuspend
 * records the incoming value in result, raises the sign bit of continuationState, and calls
 * checkDeliveryAvailability again, returning whatever that call returns.
 */
package app.coroutines2;

import xo.c_2;

public final class ResumeContinuation
        extends c_2 {
    public int continuationState;
    public boolean done;
    public final DeliveryRescheduleViewModel owner;
    public Object result;

    public ResumeContinuation(DeliveryRescheduleViewModel deliveryRescheduleViewModel, c_2 continuation) {
        super(continuation);
        this.owner = deliveryRescheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed from a suspension
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.checkDeliveryAvailability(this);
    }
}
