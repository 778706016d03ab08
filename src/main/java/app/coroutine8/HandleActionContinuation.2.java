/*
 * Continuation for FeedViewModel.handleAction. Its public fields keep the values handleAction
 * needs across suspension points. invokeSuspend stores the resumed value in input, sets the top
 * bit of flags and re-enters handleAction with a null action and this object.
 */
package app.coroutine8;

import app.core.coroutines.UiAction;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleActionContinuation extends ContinuationImpl {
    public UiAction session;
    public Object snapshot;
    public Object response;
    public Object selected;
    public Object items;
    public Object request;
    public Object previous;
    public List pending;
    public int count;
    public int index;
    public Object input;
    public int flags;
    public final FeedViewModel repository;

    public HandleActionContinuation(FeedViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks this as a resumption, so handleAction works from the saved fields.
        this.flags |= Integer.MIN_VALUE;
        return repository.handleAction(null, this);
    }
}
