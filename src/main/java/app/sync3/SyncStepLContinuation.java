/*
 * Resumption frame for ScToPupToScUnloadingBrivoDexViewModel.pollUntilReady: it keeps the
 * delivered result and re-enters the method on its owner with itself, so the method continues from
 * its saved label.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepLContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScToPupToScUnloadingBrivoDexViewModel owner;

    public SyncStepLContinuation(ScToPupToScUnloadingBrivoDexViewModel scToPupToScUnloadingBrivoDexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToPupToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollUntilReady(this);
    }
}
