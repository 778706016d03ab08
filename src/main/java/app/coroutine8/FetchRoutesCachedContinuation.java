/*
 * Holds the suspended state of FeedViewModel.fetchRoutesCached. On resume it stores the incoming
 * value and re-enters that method with this object so it continues from its saved step.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRoutesCachedContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final FeedViewModel repository;

    public FetchRoutesCachedContinuation(FeedViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit lets fetchRoutesCached tell a resumption from a first call.
        flags |= Integer.MIN_VALUE;
        return FeedViewModel.fetchRoutesCached(repository, 0L, this);
    }
}
