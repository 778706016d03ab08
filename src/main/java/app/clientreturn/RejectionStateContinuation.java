/*
 * Keeps the suspended progress of ClientReturnViewModel.handleChangeSelection, with an
 * OnChangeSelection in request; on resumption it stores the result, sets the sign bit of state and
 * re-enters that method with a null request and itself.
 */
package app.clientreturn;

import clientreturn.state.OnChangeSelection;

import coroutines.Continuation;

public final class RejectionStateContinuation extends Continuation {
    public Object result;
    public int state;
    public OnChangeSelection request;
    public final ClientReturnViewModel host;

    public RejectionStateContinuation(ClientReturnViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.host.handleChangeSelection(null, this);
    }
}
