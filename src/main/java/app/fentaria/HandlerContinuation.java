/*
 * Resumes FentaRiaViewModel.handleEvent after it suspends: invokeSuspend stores the result it was
 * resumed with, sets the sign bit of label, then calls handleEvent again with a null event and
 * this continuation.
 */
package app.fentaria;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FentaRiaViewModel this$0;

    public HandlerContinuation(FentaRiaViewModel fentaRiaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fentaRiaViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEvent(null, this);
    }
}
