/*
 * Continuation for ScToScLoadingQrViewModel.refreshDynamicQr: invokeSuspend stores the resume
 * result, sets the label's sign bit to mark a resumption and calls refreshDynamicQr again with
 * this object.
 */
package app.gate.qr;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeM extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScToScLoadingQrViewModel this$0;

    public ResumeM(ScToScLoadingQrViewModel stoVar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stoVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshDynamicQr(this);
    }
}
