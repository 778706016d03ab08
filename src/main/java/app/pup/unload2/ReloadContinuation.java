/*
 * Keeps the suspended frame of PupUnloadScanViewModel.loadUnloadBoxes, with an ArrayList saved in
 * L$0. It resumes by re-entering loadUnloadBoxes with this object as the continuation.
 */
package app.pup.unload2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public ReloadContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUnloadBoxes(null, null, this);
    }
}
