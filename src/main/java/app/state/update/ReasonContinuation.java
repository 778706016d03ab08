/*
 * Stores the state of a suspended handleEvent call on DeliveryRejectionViewModel. When resumed, it
 * records the result and re-enters handleEvent with itself. The reason field carries a UiAction
 * across the suspension.
 */
package app.state.update;

import app.core.coroutines.UiAction;
import xo.c_2;

public final class ReasonContinuation extends c_2
{
    public Object result;
    public UiAction reason;
    public int label;
    public final DeliveryRejectionViewModel owner;
    
    public ReasonContinuation(final DeliveryRejectionViewModel owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passes null as the event; the re-entered call is expected to take what it needs from
        // this continuation.
        return this.owner.handleEvent(null, this);
    }
}
