/*
 * Saves the state of a suspended HelperUtils.fetchShipment call. The fields keep a tracker, a
 * repository, a callback and a lambda across suspensions. invokeSuspend records the resumed value,
 * marks state as resuming and re-enters that function with this object.
 */
package app.background;

import app.checkout.model.HelperUtils;
import kotlin.jvm.functions.Function2;
import app.courier.AnalyticsTracker;
import app.repository.StoreRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadScheduleContinuation extends ContinuationImpl {
    public AnalyticsTracker store;
    public Function2 listener;
    public Object result;
    public StoreRepository session;
    public SuspendLambda repository;
    public int state;

    public LoadScheduleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is the Kotlin coroutine marker telling the re-entered function that
        // it is resuming.
        this.state |= Integer.MIN_VALUE;
        return HelperUtils.fetchShipment(null, null, null, null, this);
    }
}
