/*
 * Keeps slots for a session, a key and a controller next to the result. Each resumption stores the
 * result, sets the top bit of labelBits and calls owner.execute(this) again to continue.
 */
package app.flow.internal;

import coroutines.ContinuationBase;
import session.SessionHandle;

public final class ControllerContinuation extends ContinuationBase {
    public SessionHandle session;
    public String key;
    public FlowController controller;
    public Object result;
    public int labelBits;
    public final FlowController owner;

    public ControllerContinuation(FlowController flowController, ContinuationBase continuation) {
        super(continuation);
        this.owner = flowController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
