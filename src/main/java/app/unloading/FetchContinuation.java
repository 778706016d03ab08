/*
 * Frame for ValbeBexService.fetch: invokeSuspend stores the resume value in L$0, sets the sign bit
 * of label and re-enters fetch with this object.
 */
package app.unloading;

import app.model3.SuccessResult;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public SuccessResult L$1;
    public long J$0;
    public int label;
    public final ValbeBexService this$0;

    public FetchContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // fetch is re-entered with 0L as its long argument; L$1 and J$0 are never touched in this
        // class.
        return this.this$0.fetch(0L, this);
    }
}
