/*
 * Keeps the suspended state of DeliveryUtils.runTimeoutStep: the timeout in effect, the transfer
 * type, the items and the store. label records where to continue.
 */
package app.coroutine4;

import app.delivery.util.DeliveryUtils;

import java.util.List;

import app.veltavel.SyncStore;

import kotlin.coroutines.Continuation;

import coroutines.Completion;

import app.model.TransferType;

public final class TimeoutStepContinuation extends Continuation {
    public int label;
    public Object result;
    public long timeout;
    public TransferType type;
    public List items;
    public SyncStore store;

    public TimeoutStepContinuation(Completion completion) {
        super(completion);
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With label's sign bit set, runTimeoutStep resumes from the saved fields. The 0L and null
        // arguments therefore stand in place of the stored timeout and objects.
        return DeliveryUtils.runTimeoutStep(null, null, 0L, null, null, this);
    }
}
