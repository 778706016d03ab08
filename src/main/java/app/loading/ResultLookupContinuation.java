package app.loading;

public final class ResultLookupContinuation extends xo.c_2 {
    public final ScToPupLoadingQrViewModel owner;
    public Object suspendResult;
    public int suspendState;

    public ResultLookupContinuation(ScToPupLoadingQrViewModel scToPupLoadingQrViewModel, xo.c_2 continuation) {
        super(continuation);
        this.owner = scToPupLoadingQrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value and set the sign bit first, so autoRefreshQr sees both when
        // re-entered.
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.autoRefreshQr(this);
    }
}
