/*
 * Saves the navigator, block, text and unloading event used by CheckoutFlows.runCheckout while it
 * is suspended. When resumed it stores the result in label, sets the sign bit of crypto and calls
 * runCheckout again with itself.
 */
package app.checkout;

import app.checkout.flow.CheckoutFlows;
import app.quatalio.flow.UnloadingEvent;
import app.launchmode.Navigator;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Navigator navigator;
    public kotlin.jvm.functions.Function2 block;
    public String text;
    public UnloadingEvent task;
    public int crypto;
    public Object label;

    public RefreshContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        this.crypto |= Integer.MIN_VALUE;
        return CheckoutFlows.runCheckout(null, null, null, null, this);
    }
}
