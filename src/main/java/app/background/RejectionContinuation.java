/*
 * Saves the state of a suspended RequestExecutor.submitRejection call. The fields keep ids, a
 * token, an operation, a route point and services across suspensions. On resumption, invokeSuspend
 * records the value and re-enters the function with this object as its continuation.
 */
package app.background;

import app.cart.model.LoadOperation;
import app.cart.model.RoutePoint;
import app.courier.AnalyticsTracker;
import app.net.builder.RequestExecutor;
import app.repository.StoreRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RejectionContinuation extends ContinuationImpl {
    public String pointId;
    public String routeId;
    public LoadOperation action;
    public RoutePoint reason;
    public Object result;
    public StoreRepository session;
    public AnalyticsTracker store;
    public String token;
    public int state;

    public RejectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of state is the Kotlin coroutine signal that this call resumes an
        // earlier suspension.
        this.state |= Integer.MIN_VALUE;
        return RequestExecutor.submitRejection(null, null, null, null, this, null);
    }
}
