/*
 * Holds the suspended state of TaxCalculator.computeRoundedTax between suspension points, and
 * re-enters that function when the awaited result arrives.
 */
package app.checkout;

import app.veltavel.SyncStore;
import app.tax.util.TaxCalculator;

public final class CartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncStore syncStore;
    public Object cents;
    public int greenBadge;

    public CartContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.cents = obj;
        // The sign bit marks this object as a resumed frame for the re-entered call.
        this.greenBadge |= Integer.MIN_VALUE;
        return TaxCalculator.computeRoundedTax(null, null, this);
    }
}
