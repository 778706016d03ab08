/*
 * Saves the state of a suspended app.tax.util.AppUtils.loadAttachmentTags call. The fields keep
 * ids, a token, services and two callbacks across suspensions. invokeSuspend stores the resumed
 * value and re-enters the function with this object.
 */
package app.background;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.courier.AnalyticsTracker;
import app.repository.StoreRepository;
import app.tax.util.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteUpdateContinuation extends ContinuationImpl {
    public String pointId;
    public String routeId;
    public Object result;
    public AnalyticsTracker store;
    public StoreRepository session;
    public String token;
    public Function2 listener;
    public Function1 callback;
    public int state;

    public RouteUpdateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is the Kotlin coroutine convention that the next call is a
        // resumption.
        this.state |= Integer.MIN_VALUE;
        return AppUtils.loadAttachmentTags(null, null, null, null, null, null, this);
    }
}
