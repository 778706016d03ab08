/*
 * Keeps the suspended frame of PupUnloadScanViewModel.handleEvent, which saves the UiAction being
 * handled, an AnalyticsTracker and four strings. It resumes by calling handleEvent again with this
 * object as its continuation.
 */
package app.pup.unload2;

import app.core.coroutines.UiAction;
import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public UiAction L$0;
    public AnalyticsTracker L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public ConfigContinuation(PupUnloadScanViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set so that the call is taken as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEvent(null, this);
    }
}
