/*
 * Hands out the shared serializer instance for AddItemByDeliveryModelRequest.
 */
package app.dto;

public final class AddItemByDeliveryModelRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddItemByDeliveryModelRequestSerializer.INSTANCE;
    }
}
