/*
 * Continuation for PriviRixInputStore.processScanInput, with a nullable Long slot besides the
 * resumed value. invokeSuspend sets the sign bit of suspendState and calls processScanInput with
 * itself.
 */
package app.privirix.input;

public final class SessionKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PriviRixInputStore owner;
    public Object suspendResult;
    public Long sessionKey;
    public int suspendState;

    public SessionKeyContinuation(PriviRixInputStore priviRixInputStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = priviRixInputStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.processScanInput(this);
    }
}
