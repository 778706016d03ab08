/*
 * Holds the suspended state of CachedPagingSource.load. On resume it stores the resume value in
 * result and calls load again with itself, passing null as the first argument.
 */
package app.paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoDebitContinuation extends ContinuationImpl {
    public int resumeIndex;
    public Object result;
    public int label;
    public final CachedPagingSource owner;

    public AutoDebitContinuation(CachedPagingSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object impl_result) {
        this.result = impl_result;
        // Flag the continuation as resumed before re-entering the suspended call.
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
