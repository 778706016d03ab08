/*
 * Resumption frame for ScToPupToScUnloadingBrivoDexViewModel.fetchAndHandleQueue. That method is
 * static, so on resume the frame passes its owner as the first argument along with itself, and the
 * method continues from its saved label with the stored result.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepKContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScToPupToScUnloadingBrivoDexViewModel owner;

    public SyncStepKContinuation(ScToPupToScUnloadingBrivoDexViewModel scToPupToScUnloadingBrivoDexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToPupToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return ScToPupToScUnloadingBrivoDexViewModel.fetchAndHandleQueue(this.owner, this);
    }
}
