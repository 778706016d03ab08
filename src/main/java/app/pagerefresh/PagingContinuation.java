/*
 * Resumes RateSupportViewModel.sendRatingResult: invokeSuspend keeps the resume value in result,
 * then re-enters that method, passing 0 and this object.
 */
package app.pagerefresh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final RateSupportViewModel this$0;

    public PagingContinuation(final RateSupportViewModel suspendCallbackWorker, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendCallbackWorker;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendRatingResult(0, this);
    }
}
