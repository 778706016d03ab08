/*
 * Continuation for PupToScLoadingScanViewModel.submitScan, keeping J$0 across a suspension.
 */
package app.notifications.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitScanContinuation extends ContinuationImpl {
    public long J$0;
    public final PupToScLoadingScanViewModel this$0;

    public SubmitScanContinuation(PupToScLoadingScanViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters submitScan with two nulls and this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitScan(null, null, this);
    }
}
