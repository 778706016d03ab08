/*
 * Resume frame for DefectPhotosViewModel.handleEvent: it keeps the pending UiAction and the owning
 * view model. On resume it stores the result, sets the sign bit of label and calls handleEvent
 * again with itself.
 */
package app.payment2;

import app.core.coroutines.UiAction;

public final class HandlerResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public UiAction action;
    public final DefectPhotosViewModel this$0;

    public HandlerResumeContinuation(DefectPhotosViewModel handler, kotlin.coroutines.jvm.internal.ContinuationImpl cVar) {
        super(cVar);
        this.this$0 = handler;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEvent(null, this);
    }
}
