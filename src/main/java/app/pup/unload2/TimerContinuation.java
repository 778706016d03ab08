/*
 * Keeps the suspended frame of PupUnloadScanViewModel.submitUnloadRequest, saving a flag and a
 * long timestamp. It resumes by re-entering submitUnloadRequest with this object.
 */
package app.pup.unload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public boolean flag;
    public long timestamp;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public TimerContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of the frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitUnloadRequest(null, false, this);
    }
}
