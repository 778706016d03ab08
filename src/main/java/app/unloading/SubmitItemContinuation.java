/*
 * Frame for ValbeBexService.submitItem; resuming saves the value in L$0, sets label's sign bit and
 * re-enters submitItem with this object.
 */
package app.unloading;

public final class SubmitItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object L$0;
    public OfficeItemDelivery L$1;
    public Throwable L$2;
    public int I$0;
    public int label;
    public final ValbeBexService this$0;

    public SubmitItemContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // submitItem is re-entered with null as its first argument; L$1, L$2 and I$0 are never
        // touched in this class.
        return this.this$0.submitItem(null, this);
    }
}
