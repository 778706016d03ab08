/*
 * Holds the suspended state of RateSupportViewModel.loadHelpDesk: on resume it saves the result
 * and calls loadHelpDesk again with itself.
 */
package app.pagerefresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final RateSupportViewModel owner;
    public Object result;
    public int label;

    public ResumeContinuation(RateSupportViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept here so loadHelpDesk can read it after re-entry.
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend method
        label |= Integer.MIN_VALUE;
        return owner.loadHelpDesk(this);
    }
}
