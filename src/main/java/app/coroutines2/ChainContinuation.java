/*
 * Resumption object for DeliveryRescheduleViewModel.runCourierFlow: invokeSuspend keeps the
 * incoming value in result, sets the top bit of continuationState, and re-enters runCourierFlow
 * with itself as argument.
 */
package app.coroutines2;

import xo.c_2;

public final class ChainContinuation extends c_2 {
        public final DeliveryRescheduleViewModel owner;
        public Object result;
        public int continuationState;

        public ChainContinuation(DeliveryRescheduleViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed from a suspension
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.runCourierFlow(this);
    }
}
