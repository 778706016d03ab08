/*
 * Suspension state for updateReservationTimer, keeping a CurrentTaskStatus in cachedRoute across
 * suspension; resuming re-enters that method with a null first argument and this continuation,
 * which holds the saved state.
 */
package app.route4;

import app.courier.model.CurrentTaskStatus;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteStateContinuation extends ContinuationImpl {
    public CurrentTaskStatus cachedRoute;
    public Object result;
    public int label;
    public final TimerTransportRequestViewModel owner;

    public RouteStateContinuation(TimerTransportRequestViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object owner) {
        this.result = owner;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateReservationTimer(null, this);
    }
}
