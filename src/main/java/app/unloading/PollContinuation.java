/*
 * Frame for ValbeBexService.poll: invokeSuspend keeps the resume value in L$0, sets the top bit of
 * label and calls poll again with this same object.
 */
package app.unloading;

import app.model3.LinkItem;
import app.model3.SuccessResult;

public final class PollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object L$0;
    public LinkItem L$1;
    public SuccessResult L$2;
    public long J$0;
    public long J$1;
    public int I$0;
    public int label;
    public final ValbeBexService this$0;

    public PollContinuation(ValbeBexService ValbeBexService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ValbeBexService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0L as the long argument; the LinkItem, SuccessResult, two longs and int
        // fields are never read or written in this class.
        return this.this$0.poll(0L, this);
    }
}
