/*
 * Holds the suspended state of the view model's startDynamicQr. Resuming stores the incoming value
 * in result and re-enters startDynamicQr on the same owner with this frame.
 */
package app.fuel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FuelStatusContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ ScToScLoadingStaffViewModel owner;
    public int label;

    public FuelStatusContinuation(ScToScLoadingStaffViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps the lower bits, which holds the step, flagging this
        // frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.startDynamicQr(this);
    }
}
