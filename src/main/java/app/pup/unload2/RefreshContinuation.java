/*
 * Keeps the suspended frame of PupUnloadScanViewModel.showPupWarning, which saves nothing beyond
 * the result and the label. It resumes by re-entering showPupWarning with this object.
 */
package app.pup.unload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public RefreshContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showPupWarning(this);
    }
}
