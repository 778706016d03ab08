/*
 * Continuation for ScToPupUnloadingViewModel.checkInputCode, holding a key string and the resumed
 * result.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckInputCodeContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public CheckInputCodeContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public String key;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, then re-enters checkInputCode with null as the first
        // argument and this object last.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkInputCode(null, this);
    }
}
