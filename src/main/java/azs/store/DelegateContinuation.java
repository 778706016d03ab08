/*
 * Resumes AzsStoreRepository.getStations: when invoked, it stores the resumed value in result and
 * calls getStations again, passing itself.
 */
package azs.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public int label;
    public final AzsStoreRepository handler;
    public Object result;

    public DelegateContinuation(AzsStoreRepository handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before getStations runs again with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return handler.getStations(this);
    }
}
