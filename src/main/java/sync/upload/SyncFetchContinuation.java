/*
 * Continuation for the static AppUtils.retryEachUntilSuccess. It has no owner object, and carries
 * an iterator, a DAO, two int counters, a scope holder and a long timestamp as public slots.
 */
package sync.upload;

import app.talmevia.TalmeViaDao;
import app.scope.ScopeHolder;
import app.util2.AppUtils;
import java.util.Iterator;

public final class SyncFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public TalmeViaDao talmeViaDao;
    public int pageIndex;
    public int retryCount;
    public ScopeHolder scope;
    public long lastTimestamp;
    public Object suspendResult;
    public int suspendState;
    public SyncFetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        // Passes null for all four leading arguments and this continuation last, and returns that
        // call's result, after suspendState has been made negative by the OR above.
        return AppUtils.retryEachUntilSuccess(null, null, null, null, this);
    }
}
