/*
 * Carries the saved position of AppUtils.syncWaitingItems across suspensions: loop counters, two
 * iterators and their current elements, plus the value the last suspension resumed with.
 */
package app.core.continuation;

import app.checkout.model.DeliveryInfo;
import app.checkout.model.DeliveryOffice;

import app.headers.LazyComponents;

import app.veltavel.SyncStore;

import app.tax.util.AppUtils;

import java.util.Iterator;

import xo.ContinuationImpl;

// Suspend state of AppUtils.syncWaitingItems.
public final class CollectionContinuation extends ContinuationImpl {
    public int index;
    public int innerIndex;
    public int count;
    public int label;
    public SyncStore syncStore;
    public LazyComponents lazyComponents;
    /**
     * Both iterators are stored so the loops carry on from the element where the call paused
     * rather than starting over.
     */
    public Iterator outerIterator;
    public DeliveryOffice deliveryOffice;
    public Iterator innerIterator;
    public DeliveryInfo deliveryInfo;
    public Object result;

    public CollectionContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments are null, leaving this object as the only source of state.
        return AppUtils.syncWaitingItems(null, null, null, this);
    }
}
