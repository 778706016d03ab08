/*
 * Resume state for the static BrivoDexViewModel.handleReserveState. Besides the label and the
 * latest result, it keeps a CurrentTaskStatus field. Each resumption re-enters the function with
 * the owning view model, a null argument and this object.
 */
package reserve.queue;

import app.courier.model.CurrentTaskStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReserveLoadContinuation extends ContinuationImpl {
    public CurrentTaskStatus flow;
    public int label;
    public final BrivoDexViewModel owner;
    public Object result;

    public ReserveLoadContinuation(BrivoDexViewModel brivoDexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return BrivoDexViewModel.handleReserveState(this.owner, null, this);
    }
}
