/*
 * Keeps a location repository, held in the field index, and a product id while ht.a_2.j is
 * suspended, and re-enters that function with itself on resume.
 */
package app.checkout;

import app.veltavel.LocationRepository;

public final class StockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LocationRepository index;
    public long productId;
    public Object source;
    public int state;

    public StockContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.source = obj;
        this.state |= Integer.MIN_VALUE;
        return ht.a_2.j(null, null, null, null, this);
    }
}
