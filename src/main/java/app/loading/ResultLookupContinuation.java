/*
 * Continuation for ScToPupLoadingQrViewModel.autoRefreshQr. On resume it records the value, ORs
 * Integer.MIN_VALUE into suspendState without touching its lower bits, and calls autoRefreshQr
 * with itself, returning what that call gives.
 */
package app.loading;

public final class ResultLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScToPupLoadingQrViewModel owner;
    public Object suspendResult;
    public int suspendState;

    public ResultLookupContinuation(ScToPupLoadingQrViewModel scToPupLoadingQrViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToPupLoadingQrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.autoRefreshQr(this);
    }
}
