/*
 * Continuation for the static Clock2.sendAndLogRequest, with slots for a connection state, a
 * service and a scope holder.
 */
package sync.upload;

import app.talmevia.TalmeViaService;
import app.jallavik.ConnectionState;
import app.scope.ScopeHolder;
import app.support.Clock2;

public final class SyncUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ConnectionState connectionState;
    public TalmeViaService service;
    public ScopeHolder scope;
    public Object suspendResult;
    public int suspendState;
    public SyncUploadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        // The call is made with nulls, 0L and false for every argument except the final
        // continuation. Its result is returned, and suspendState was made negative just before.
        return Clock2.sendAndLogRequest(null, null, null, 0L, null, false, null, this);
    }
}
