/*
 * Continuation for initGateListeners that keeps one boolean across suspension; on resume it sets
 * the label's sign bit, so the false passed is not taken as the real argument, and calls the
 * function again.
 */
package app.gate.qr;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeL extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final ScToScLoadingQrViewModel this$0;

    public ResumeL(ScToScLoadingQrViewModel stoVar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stoVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initGateListeners(false, this);
    }
}
