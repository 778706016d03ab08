/*
 * Returns the shared DeliveryHeaderResponseSerializer singleton as this type's KSerializer.
 */
package app.dto;

public final class DeliveryHeaderResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return app.dto.DeliveryHeaderResponseSerializer.INSTANCE;
    }
}
