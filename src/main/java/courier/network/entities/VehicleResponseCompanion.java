/*
 * Returns the shared VehicleResponseSerializer instance as the serializer for VehicleResponse
 * objects.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class VehicleResponseCompanion {
    public final KSerializer serializer() {
        return VehicleResponseSerializer.INSTANCE;
    }
}
