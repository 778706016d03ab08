/*
 * Continuation for ScToPupUnloadingViewModel.submitInput, holding a path string while suspended.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitInputContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public SubmitInputContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public String path;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters submitInput with null as its first argument and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitInput(null, this);
    }
}
