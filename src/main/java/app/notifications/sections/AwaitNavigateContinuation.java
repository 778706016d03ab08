/*
 * Continuation for PupToScLoadingScanViewModel.waitAndNavigate, keeping only the result and label.
 */
package app.notifications.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitNavigateContinuation extends ContinuationImpl {
    public final PupToScLoadingScanViewModel this$0;

    public AwaitNavigateContinuation(PupToScLoadingScanViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters waitAndNavigate with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitAndNavigate(this);
    }
}
