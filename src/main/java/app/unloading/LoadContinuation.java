package app.unloading;

/**
 * Holds the suspended state of ValbeBexService.load; resuming stores the result and
 * re-enters load with this same frame.
 */
public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object L$0;
    public int label;
    public final ValbeBexService this$0;

    public LoadContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks a resume, so load reuses this frame instead of wrapping it
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
