/*
 * Returns the shared VehicleResponseSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class VehicleResponseCompanion {
    public final KSerializer serializer() {
        return VehicleResponseSerializer.INSTANCE;
    }
}
