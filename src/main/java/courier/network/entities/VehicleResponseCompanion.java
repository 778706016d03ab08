package courier.network.entities;

import gt.KSerializer;

/**
 * Companion that returns the VehicleResponse serializer.
 */
public final class VehicleResponseCompanion {
    public final KSerializer serializer() {
        return VehicleResponseSerializer.INSTANCE;
    }
}
