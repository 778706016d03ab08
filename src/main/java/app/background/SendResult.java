/*
 * Immutable pair of DeliveryConfirmation values, one for delivery and one for return. The
 * secondary constructor fills either of them with UNSPECIFIED according to a bit mask. The primary
 * constructor rejects null for both.
 */
package app.background;

import app.cart.model.DeliveryConfirmation;

public final class SendResult {
    public final DeliveryConfirmation deliveryResult;
    public final DeliveryConfirmation returnResult;

    public SendResult(DeliveryConfirmation deliveryConfirmation, DeliveryConfirmation deliveryConfirmation2, int i) {
        // Bit 1 of i replaces the first argument with UNSPECIFIED and bit 2 replaces the second.
        // For example, i=2 keeps the given deliveryResult and sets returnResult to UNSPECIFIED,
        // and i=3 sets both.
        this((i & 1) != 0 ? DeliveryConfirmation.UNSPECIFIED : deliveryConfirmation, (i & 2) != 0 ? DeliveryConfirmation.UNSPECIFIED : deliveryConfirmation2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendResult)) {
            return false;
        }
        SendResult sendResult = (SendResult) obj;
        // Compared with != because enum constants are singletons.
        if (this.deliveryResult != sendResult.deliveryResult) {
            return false;
        }
        return this.returnResult == sendResult.returnResult;
    }

    public int hashCode() {
        return this.returnResult.hashCode() + (this.deliveryResult.hashCode() * 31);
    }

    public String toString() {
        return "SendResult(deliveryResult=" + this.deliveryResult + ", returnResult=" + this.returnResult + ")";
    }

    public SendResult(DeliveryConfirmation deliveryConfirmation, DeliveryConfirmation deliveryConfirmation2) {
        // getClass() on a null argument throws NullPointerException, so neither field can ever
        // hold null.
        deliveryConfirmation.getClass();
        deliveryConfirmation2.getClass();
        this.deliveryResult = deliveryConfirmation;
        this.returnResult = deliveryConfirmation2;
    }
}
