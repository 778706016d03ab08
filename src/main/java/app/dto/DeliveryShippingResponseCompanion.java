/*
 * Returns the shared DeliveryShippingResponse serializer through the companion accessor.
 */
package app.dto;

public final class DeliveryShippingResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeliveryShippingResponseSerializer.INSTANCE;
    }
}
