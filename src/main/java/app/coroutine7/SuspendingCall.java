/*
 * Continuation frame for BasketRefresher.refresh: it keeps the callback, result and label across a
 * suspension, and when resumed it re-enters refresh with itself so the call continues where it
 * stopped.
 */
package app.coroutine7;

import app.tare.defect3.DoConfirmTareDefectDelete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public DoConfirmTareDefectDelete callback;
    public final BasketRefresher owner;
    public Object result;
    public int label;

    public SuspendingCall(BasketRefresher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
