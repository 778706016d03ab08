/*
 * Keeps the suspended frame of PupUnloadScanViewModel.clearStaleReturns, with one ArrayList saved
 * in L$0. It resumes by re-entering clearStaleReturns with this object.
 */
package app.pup.unload2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public CollectContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearStaleReturns(this);
    }
}
