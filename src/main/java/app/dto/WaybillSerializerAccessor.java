/*
 * Returns the shared ShippingDataSerializer instance as a KSerializer.
 */
package app.dto;

public final class WaybillSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShippingDataSerializer.INSTANCE;
    }
}
