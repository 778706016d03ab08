/*
 * Saves the state of a suspended Awaiter.loadRoutePoints call. The fields keep a route id, lists,
 * navigation, sound and tracking services, and several lambdas across suspensions. invokeSuspend
 * records the resumed value, marks state as resuming and calls that function again with this
 * object.
 */
package app.background;

import app.connectivity.SoundPlayer;
import app.courier.AnalyticsTracker;
import app.delivery.util.Awaiter;
import app.launchmode.Navigator;
import app.scan3.LabeledValue;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RoutePointLoadContinuation extends ContinuationImpl {
    public String routeId;
    public List store;
    public List dates;
    public AnalyticsTracker dispatcher;
    public Object result;
    public SoundPlayer listener;
    public LabeledValue origin;
    public Navigator repository;
    public SuspendLambda callback;
    public SuspendLambda source;
    public SuspendLambda items;
    public SuspendLambda points;
    public SuspendLambda stateHolder;
    public int state;

    public RoutePointLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, the Kotlin coroutine marker for resumption; the function
        // must see it to continue rather than restart.
        this.state |= Integer.MIN_VALUE;
        // Passes null for each of the thirteen other arguments and this object as the
        // continuation.
        return Awaiter.loadRoutePoints(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
