/*
 * Keeps the suspended frame of the static PupUnloadScanViewModel.startReturnLoading, with a
 * LabeledValue saved in L$0. It resumes by passing the view model and this object back into that
 * method.
 */
package app.pup.unload2;

import app.scan3.LabeledValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public LabeledValue L$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public ProcessContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return PupUnloadScanViewModel.startReturnLoading(this.this$0, null, this);
    }
}
