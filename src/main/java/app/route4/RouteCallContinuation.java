/*
 * Suspension state for the static checkWaybillState, which receives the view model and this
 * continuation on each resume.
 */
package app.route4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimerTransportRequestViewModel owner;

    public RouteCallContinuation(TimerTransportRequestViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object owner) {
        // The resumed value is stored before the owner is re-entered, so the next step can read it
        // from result.
        this.result = owner;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return TimerTransportRequestViewModel.checkWaybillState(this.owner, this);
    }
}
