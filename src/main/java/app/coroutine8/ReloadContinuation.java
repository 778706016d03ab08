/*
 * Continuation for FeedViewModel.reload. On resume it records the incoming value and calls reload
 * again with itself.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final FeedViewModel repository;

    public ReloadContinuation(FeedViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit tells reload it is being resumed.
        flags |= Integer.MIN_VALUE;
        return repository.reload(this);
    }
}
