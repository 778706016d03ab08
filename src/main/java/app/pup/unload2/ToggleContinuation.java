/*
 * Keeps the suspended frame of the static PupUnloadScanViewModel.proceedWithUnload, saving one
 * flag. It resumes by passing the view model and this object back into that method.
 */
package app.pup.unload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public ToggleContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PupUnloadScanViewModel.proceedWithUnload(this.this$0, null, false, this);
    }
}
