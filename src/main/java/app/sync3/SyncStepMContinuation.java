/*
 * Resumption frame for ScToPupToScUnloadingBrivoDexViewModel.handleTaskStatus that keeps a
 * CurrentTaskStatus in state across the suspension. On resume it re-enters the method with null as
 * the first argument and itself as the continuation.
 */
package app.sync3;

import app.courier.model.CurrentTaskStatus;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepMContinuation extends ContinuationImpl {
    public CurrentTaskStatus state;
    public Object result;
    public int label;
    public final ScToPupToScUnloadingBrivoDexViewModel owner;

    public SyncStepMContinuation(ScToPupToScUnloadingBrivoDexViewModel scToPupToScUnloadingBrivoDexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToPupToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleTaskStatus(null, this);
    }
}
