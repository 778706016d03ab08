/*
 * Gives KtorNetworkClient.execute fields for an ApiClient, a SyncSession, a state label and the
 * resume result. invokeSuspend saves the result, sets the sign bit of state and calls execute
 * again, passing this object and nulls for the other arguments.
 */
package app.cargo2;

import app.config3.ApiClient;
import app.workers.SyncSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSyncContinuation extends ContinuationImpl {
    public ApiClient request;
    public SyncSession session;
    public int state;
    public Object result;

    public SessionSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return KtorNetworkClient.execute(null, null, null, this);
    }
}
