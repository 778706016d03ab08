/*
 * Continuation for ScToScLoadingQrViewModel.pauseReserveTimer: invokeSuspend records the resume
 * result, flags the label as resuming through its sign bit and re-enters the function with this
 * object.
 */
package app.gate.qr;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeK extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScToScLoadingQrViewModel this$0;

    public ResumeK(ScToScLoadingQrViewModel stoVar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stoVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScToScLoadingQrViewModel.pauseReserveTimer(this.this$0, this);
    }
}
