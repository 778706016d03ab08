/*
 * Suspension state for ShiftSyncService.startSyncIfNeeded; the invokeSuspend parameter named owner
 * is the resumed value, distinct from the owner field the call goes back to.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShiftSyncService owner;

    public StateContinuation(ShiftSyncService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object owner) {
        this.result = owner;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSyncIfNeeded(this);
    }
}
