/*
 * Carries the resume state of ProblemFetcher.fetchProblemForItem and re-enters that function with
 * itself when resumed, passing null for every ordinary argument.
 */
package app.delivery.util;

import app.suspend.ResumeCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public FetchContinuation(ResumeCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.label;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label = flags | -2147483648;
        return ProblemFetcher.fetchProblemForItem(null, null, null, null, this);
    }
}
