/*
 * Returns the shared DeliveryInfoResponseSerializer singleton as this type's KSerializer.
 */
package app.dto;

public final class DeliveryInfoResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return app.dto.DeliveryInfoResponseSerializer.INSTANCE;
    }
}
