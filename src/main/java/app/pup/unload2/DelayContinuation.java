/*
 * Keeps the suspended frame of PupUnloadScanViewModel.submitReturnRequest, including a saved long
 * timestamp. It resumes by re-entering submitReturnRequest with this object.
 */
package app.pup.unload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public DelayContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label, through its sign bit, as the resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitReturnRequest(null, null, this);
    }
}
