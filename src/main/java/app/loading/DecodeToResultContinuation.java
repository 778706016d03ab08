/*
 * Continuation for ScToPupLoadingQrViewModel.runQrPolling. On resume it stores the value in
 * suspendResult and ORs Integer.MIN_VALUE into suspendState, leaving it negative. It then calls
 * runQrPolling with false and itself, and returns that result.
 */
package app.loading;

public final class DecodeToResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public final ScToPupLoadingQrViewModel owner;
    public Object suspendResult;
    public int suspendState;

    public DecodeToResultContinuation(ScToPupLoadingQrViewModel scToPupLoadingQrViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToPupLoadingQrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.runQrPolling(false, this);
    }
}
