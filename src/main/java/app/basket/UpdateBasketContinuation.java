/*
 * Holds the suspension state of BasketViewModel.handleEvent: four saved values (an
 * AnalyticsTracker, an object, a List and an OnConfirmDeleteOffice), the label and the last
 * result. On resumption it records the result and calls handleEvent again.
 */
package app.basket;

import app.jallavik.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import offices.OnConfirmDeleteOffice;

public final class UpdateBasketContinuation extends ContinuationImpl {
    public AnalyticsTracker L$0;
    public Object L$1;
    public List L$2;
    public OnConfirmDeleteOffice L$3;
    public final BasketViewModel owner;
    public int label;
    public Object result;

    public UpdateBasketContinuation(BasketViewModel basketViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = basketViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null first argument, passing this continuation with its saved fields.
        return this.owner.handleEvent(null, this);
    }
}
