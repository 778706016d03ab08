/*
 * Continuation frame for FeedViewModel.loadInitialData that holds the owning view model, the
 * resumption result and a label, and on resumption calls loadInitialData again with itself as the
 * continuation.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final FeedViewModel owner;
    public Object result;
    public int label;

    public StateContinuation(FeedViewModel feedViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so loadInitialData continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInitialData(this);
    }
}
