/*
 * Returns the shared ShipmentPointRequestSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ShipmentPointRequestCompanion {
    public final KSerializer serializer() {
        return ShipmentPointRequestSerializer.INSTANCE;
    }
}
