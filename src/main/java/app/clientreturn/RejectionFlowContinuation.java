/*
 * Keeps the suspended progress of ClientReturnViewModel.confirmReturns, with a saved RoutePoint in
 * flow; on resumption it stores the result, sets the sign bit of state and calls confirmReturns
 * again with itself.
 */
package app.clientreturn;

import app.cart.model.RoutePoint;

import coroutines.Continuation;

public final class RejectionFlowContinuation extends Continuation {
    public Object result;
    public int state;
    public RoutePoint flow;
    public final ClientReturnViewModel host;

    public RejectionFlowContinuation(ClientReturnViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.host.confirmReturns(this);
    }
}
