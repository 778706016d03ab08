/*
 * Keeps a location repository and a product id across a suspension of ht.a_2.k, and on resume
 * calls it again, passing itself.
 */
package app.checkout;

import app.veltavel.LocationRepository;

public final class QuoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LocationRepository repository;
    public long productId;
    public Object label;
    public int state;

    public QuoteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        // The sign bit of state marks the re-entry.
        this.state |= Integer.MIN_VALUE;
        return ht.a_2.k(null, 0L, this);
    }
}
