/*
 * Resuming this frame saves the incoming value in L$0, flags label and calls
 * ValbeBexService.complete again with this same object as its continuation.
 */
package app.unloading;

/**
 * Holds the suspended state of ValbeBexService.complete between suspension points.
 */
public final class CompleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object L$0;
    public int label;
    public final ValbeBexService this$0;

    public CompleteContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.complete(this);
    }
}
