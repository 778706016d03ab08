/*
 * Keeps the suspended frame of PupUnloadScanViewModel.goFurther, which saves a flag, a page index,
 * an AnalyticsTracker and four strings across a suspension. It resumes by calling goFurther again
 * with this object as the continuation.
 */
package app.pup.unload2;

import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public boolean flag;
    public int pageIndex;
    public AnalyticsTracker L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public ApplyContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as the resume of an existing frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.goFurther(false, this);
    }
}
