/*
 * Continuation for ScToPupUnloadingViewModel.resolveSelection, holding a DeliveryViewItem while
 * suspended.
 */
package app.coroutine8;

import app.items.DeliveryViewItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveSelectionContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public ResolveSelectionContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public DeliveryViewItem item;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters resolveSelection with null as its first argument
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveSelection(null, this);
    }
}
