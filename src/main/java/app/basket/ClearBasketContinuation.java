/*
 * Holds the suspension state of BasketViewModel.processCheckout: the last resume result and the
 * label. On resumption it records the result and calls processCheckout again with itself.
 */
package app.basket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearBasketContinuation extends ContinuationImpl {
    public final BasketViewModel owner;
    public int label;
    /**
     * Set before re-entry so processCheckout can read the value it resumed with.
     */
    public Object result;

    public ClearBasketContinuation(BasketViewModel basketViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = basketViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processCheckout(this);
    }
}
