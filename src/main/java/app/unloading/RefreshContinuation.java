/*
 * Resuming stores the value in L$0, flags label and calls ValbeBexService.refresh again, passing
 * this frame so it is reused.
 */
package app.unloading;

/**
 * Holds the suspended state of ValbeBexService.refresh between suspension points.
 */
public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object L$0;
    public int label;
    public final ValbeBexService this$0;

    public RefreshContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        // Setting the sign bit keeps the low 31 bits, so label 1 becomes -2147483647 while its
        // step number stays readable.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
