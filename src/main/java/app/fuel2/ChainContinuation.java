/*
 * Holds the saved state of ScToScLoadingStaffViewModel.handleGateState while it is suspended. The
 * chain and result fields carry values across the pause, and resuming calls that static method
 * again with this object as its frame.
 */
package app.fuel2;

import app.courier.model.CurrentTaskStatus;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public CurrentTaskStatus chain;
    public Object result;
    public final /* synthetic */ ScToScLoadingStaffViewModel owner;
    public int label;

    public ChainContinuation(ScToScLoadingStaffViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits, which marks this frame as a resume
        // and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ScToScLoadingStaffViewModel.handleGateState(owner, null, this);
    }
}
