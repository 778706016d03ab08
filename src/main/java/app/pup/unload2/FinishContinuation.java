/*
 * Keeps the suspended frame of the static PupUnloadScanViewModel.awaitAndNavigateBack. It resumes
 * by passing the owning view model and this object back into that method.
 */
package app.pup.unload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public FinishContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PupUnloadScanViewModel.awaitAndNavigateBack(this.this$0, this);
    }
}
