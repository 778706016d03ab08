/*
 * Continuation for PriviRixInputStore.pulseIndicator. On resume it keeps the value, marks
 * suspendState negative with an OR of Integer.MIN_VALUE, and calls pulseIndicator with itself.
 */
package app.privirix.input;

public final class SessionResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PriviRixInputStore owner;
    public Object suspendResult;
    public int suspendState;

    public SessionResetContinuation(PriviRixInputStore priviRixInputStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = priviRixInputStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.pulseIndicator(this);
    }
}
