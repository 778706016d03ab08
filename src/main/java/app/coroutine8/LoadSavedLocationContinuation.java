/*
 * Continuation for the static ScToPupUnloadingViewModel.loadSavedLocation, which takes only the
 * view model and its continuation.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSavedLocationContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public LoadSavedLocationContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls loadSavedLocation with the view model and this object.
        this.label |= Integer.MIN_VALUE;
        return ScToPupUnloadingViewModel.loadSavedLocation(this.this$0, this);
    }
}
