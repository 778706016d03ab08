/*
 * Continuation for ScToPupUnloadingViewModel.filterCompletedItems, keeping an item list across a
 * suspension.
 */
package app.coroutine8;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterCompletedItemsContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public FilterCompletedItemsContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public List items;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters filterCompletedItems with null as its first
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterCompletedItems(null, this);
    }
}
