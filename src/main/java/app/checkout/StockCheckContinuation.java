/*
 * Saves the remote data source and stock value of CheckoutFlows.runStockCheck across a suspension.
 * On resume it keeps the result in label, sets the sign bit of source and re-enters runStockCheck
 * with itself.
 */
package app.checkout;

import app.veltavel.RemoteDataSource;
import app.checkout.flow.CheckoutFlows;

public final class StockCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteDataSource remoteDataSource;
    public Object stock;
    public Object label;
    public int source;

    public StockCheckContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        this.source |= Integer.MIN_VALUE;
        return CheckoutFlows.runStockCheck(null, null, null, this);
    }
}
