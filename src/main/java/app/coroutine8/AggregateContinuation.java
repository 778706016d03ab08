/*
 * Continuation for ScToPupUnloadingViewModel.resolveItems, keeping that method's working values
 * across a suspension.
 */
package app.coroutine8;

import app.items.DeliveryViewItem;
import app.actions.PhotoSliderItemViewState;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AggregateContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public AggregateContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    /**
     * I$0 to I$2, item, photoState, the three collections and the iterator hold values that must
     * survive while resolveItems is suspended.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public DeliveryViewItem item;
    public PhotoSliderItemViewState photoState;
    public Collection collected;
    public Collection pending;
    public Collection target;
    public Iterator iterator;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, then re-enters resolveItems with null for both arguments
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveItems(null, null, this);
    }
}
