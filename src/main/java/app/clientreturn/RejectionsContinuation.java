/*
 * Keeps the suspended progress of the static ClientReturnViewModel.sendReturnsIfNeeded, with a
 * pending List saved between steps; on resumption it stores the result, sets the sign bit of state
 * and re-enters that method with host and itself.
 */
package app.clientreturn;

import java.util.List;

import coroutines.Continuation;

public final class RejectionsContinuation extends Continuation {
    public Object result;
    public int state;
    public List pending;
    public final ClientReturnViewModel host;

    public RejectionsContinuation(ClientReturnViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return ClientReturnViewModel.sendReturnsIfNeeded(this.host, this);
    }
}
