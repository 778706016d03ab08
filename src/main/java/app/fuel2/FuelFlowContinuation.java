/*
 * Holds the suspended state of the view model's handleEvent. The value it resumes with is stored
 * in result, and resuming re-enters handleEvent on the same owner with this object as the
 * continuation.
 */
package app.fuel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FuelFlowContinuation extends ContinuationImpl {
    public final /* synthetic */ ScToScLoadingStaffViewModel owner;
    public /* synthetic */ Object result;
    public int label;

    public FuelFlowContinuation(ScToScLoadingStaffViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE flags the frame as resumed and leaves the stored step number
        // in the low bits intact.
        this.label |= Integer.MIN_VALUE;
        return owner.handleEvent(null, this);
    }
}
