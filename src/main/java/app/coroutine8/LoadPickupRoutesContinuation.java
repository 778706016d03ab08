/*
 * Continuation for the static ScToPupUnloadingViewModel.loadPickupRoutes, keeping an id and an
 * index.
 */
package app.coroutine8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPickupRoutesContinuation extends ContinuationImpl {
    public final ScToPupUnloadingViewModel this$0;

    public LoadPickupRoutesContinuation(ScToPupUnloadingViewModel vm, ContinuationImpl a2) {
        super(a2);
        this.this$0 = vm;
    }
    public long id;
    public int index;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls loadPickupRoutes with the view model, a zero id and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return ScToPupUnloadingViewModel.loadPickupRoutes(this.this$0, 0L, this);
    }
}
