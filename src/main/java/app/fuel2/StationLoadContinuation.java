/*
 * Holds the state of the view model's fetchAndInvoke across a suspension. The stations field keeps
 * a SuspendLambda between steps, and resuming calls fetchAndInvoke with a null first argument and
 * this frame.
 */
package app.fuel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StationLoadContinuation extends ContinuationImpl {
    public Object result;
    public final ScToScLoadingStaffViewModel owner;
    public int label;
    public SuspendLambda stations;

    public StationLoadContinuation(ScToScLoadingStaffViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed through the sign bit of label, leaving the low bits, which
        // record the step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAndInvoke(null, this);
    }
}
