/*
 * Immutable bundle of a delivery header, its task state and a current task, all set in one
 * constructor call; only the header and the task state have getters.
 */
package app.checkout;

import app.checkout.model.DeliveryHeader;
import app.courier.model.CurrentTask;
import app.model.CurrentTaskState;

public final class PricingSnapshot {
    /**
     * Public and final, so callers read the current task directly.
     */
    public final CurrentTask reservation;
    public final CurrentTaskState offer;
    public final DeliveryHeader quote;

    public PricingSnapshot(DeliveryHeader quote, CurrentTaskState offer, CurrentTask reservation) {
        this.quote = quote;
        this.offer = offer;
        this.reservation = reservation;
    }

    public final DeliveryHeader getQuote() {
        return this.quote;
    }

    public final CurrentTaskState getOffer() {
        return this.offer;
    }
}
