/*
 * Holds the suspended state of SyncViewModel.runStepOne: on resume it records the result, sets the
 * label's resume bit and calls runStepOne again with this object.
 */
package app.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public Object result;
    public final SyncViewModel owner;
    public int label;

    public StepOneContinuation(SyncViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStepOne(this);
    }
}
