/*
 * Resume state for BrivoDexViewModel.handle. It keeps the suspend label and the latest result, and
 * each resumption calls handle again with a null argument and this object, so handle can continue
 * from the saved label.
 */
package reserve.queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReserveHandleContinuation extends ContinuationImpl {
    public int label;
    public final BrivoDexViewModel owner;
    public Object result;

    public ReserveHandleContinuation(BrivoDexViewModel brivoDexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
