/*
 * Stores the state of a suspended submitRejection call. On resume it records the result and calls
 * submitRejection again with itself, which then reads its label.
 */
package app.state.update;

import xo.c_2;

public final class ResultContinuation extends c_2
{
    public Object result;
    public int label;
    public final DeliveryRejectionViewModel owner;
    
    public ResultContinuation(final DeliveryRejectionViewModel owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passes on whatever submitRejection returns, which may be a final value or a further
        // suspension.
        return this.owner.submitRejection(this);
    }
}
