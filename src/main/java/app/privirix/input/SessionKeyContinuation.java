package app.privirix.input;

public final class SessionKeyContinuation extends xo.c_2 {
    public final PriviRixInputStore owner;
    public Object suspendResult;
    public Long sessionKey;
    public int suspendState;

    public SessionKeyContinuation(PriviRixInputStore priviRixInputStore, xo.c_2 continuation) {
        super(continuation);
        this.owner = priviRixInputStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the value and set the sign bit before processScanInput is re-entered; sessionKey
        // stays on this object.
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.processScanInput(this);
    }
}
