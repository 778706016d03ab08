/*
 * Saves the state of a suspended AppUtils.createQrCode call so that call can be resumed. The
 * public fields keep values across a suspension, and invokeSuspend calls the function again with
 * this object as its continuation.
 */
package app.background;

import app.cart.model.LoadOperation;
import app.courier.AnalyticsTracker;
import app.delivery.WarehouseDynamicQrCache;
import app.delivery.util.AppUtils;
import app.repository.StoreRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public LoadOperation kind;
    public StoreRepository session;
    public WarehouseDynamicQrCache repository;
    public AnalyticsTracker store;
    public Object result;
    public String pointId, routeId;
    public int state;

    public ActionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state, the Kotlin coroutine convention that marks the next call as a
        // resumption rather than a fresh start.
        this.state |= Integer.MIN_VALUE;
        // Passes null for every other argument and hands this object over as the continuation.
        return AppUtils.createQrCode(null, null, null, null, this, null);
    }
}
