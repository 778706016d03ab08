/*
 * Continuation for ScToPupUnloadingViewModel.retryConnection, keeping only the result and label.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryConnectionContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public RetryConnectionContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters retryConnection with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryConnection(this);
    }
}
