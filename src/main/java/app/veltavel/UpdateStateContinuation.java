/*
 * Continuation for CashOrderSyncer.syncCashOrders with a DeliveryInfo cache slot; invokeSuspend
 * records the resumed value, sets the top bit of label and calls syncCashOrders with null and this
 * continuation.
 */
package app.veltavel;

import app.checkout.model.DeliveryInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStateContinuation extends ContinuationImpl {
    public DeliveryInfo cache;
    public Object result;
    public int label;
    public final CashOrderSyncer syncer;

    public UpdateStateContinuation(CashOrderSyncer cashOrderSyncer, ContinuationImpl completion) {
        super(completion);
        this.syncer = cashOrderSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.syncCashOrders(null, this);
    }
}
