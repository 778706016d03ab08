package app.privirix.input;

public final class SessionResetContinuation extends xo.c_2 {
    public final PriviRixInputStore owner;
    public Object suspendResult;
    public int suspendState;

    public SessionResetContinuation(PriviRixInputStore priviRixInputStore, vo.c_2 continuation) {
        super(continuation);
        this.owner = priviRixInputStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value and set the sign bit first, so pulseIndicator sees both when
        // re-entered.
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.pulseIndicator(this);
    }
}
