/*
 * Continuation for the static ScToPupUnloadingViewModel.removeScheduleEntry; it keeps only the
 * result and label.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveScheduleEntryContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public RemoveScheduleEntryContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls removeScheduleEntry with the view model, null, zero
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return ScToPupUnloadingViewModel.removeScheduleEntry(this.this$0, null, 0L, this);
    }
}
