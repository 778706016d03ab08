/*
 * Resume state for DisputableSituationDetailScreen.handleAction. On resume it keeps the incoming
 * value in result, sets the sign bit of label and calls handleAction again with itself.
 */
package app.violation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViolationContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The step handleAction has reached.
     */
    public int label;
    public final DisputableSituationDetailScreen owner;

    public ViolationContinuation(DisputableSituationDetailScreen disputableSituationDetailScreen, ContinuationImpl continuation) {
        super(continuation);
        this.owner = disputableSituationDetailScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
