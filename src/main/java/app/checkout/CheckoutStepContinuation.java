/*
 * Saves the task state, step, delivery header and counters of
 * ReservationStateLoader.loadReservation while it is suspended, and holds the loader that started
 * the call.
 */
package app.checkout;

import app.model.CurrentTaskState;
import app.checkout.model.DeliveryHeader;

public final class CheckoutStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public kotlin.jvm.functions.Function2 block;
    public CurrentTaskState taskState;
    public CheckoutStep step;
    public DeliveryHeader header;
    public int index;
    public int address;
    public Object label;
    public final ReservationStateLoader this$0;

    public CheckoutStepContinuation(ReservationStateLoader reservationStateLoader, kotlin.coroutines.jvm.internal.ContinuationImpl cVar) {
        super(cVar);
        this.this$0 = reservationStateLoader;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.label = obj;
        // The address field serves as the state word; its sign bit flags the re-entry into
        // loadReservation with this object.
        this.address |= Integer.MIN_VALUE;
        return this.this$0.loadReservation(null, null, this);
    }
}
