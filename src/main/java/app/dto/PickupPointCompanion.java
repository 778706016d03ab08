/*
 * Returns the shared ItemFullDeliveryDetailResponseSerializer singleton as a raw KSerializer.
 */
package app.dto;

public final class PickupPointCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return app.dto.ItemFullDeliveryDetailResponseSerializer.INSTANCE;
    }
}
