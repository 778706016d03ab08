/*
 * Exposes the shared VehicleSerializer instance as the Vehicle serializer.
 */
package vehicle;

import kotlinx.serialization.KSerializer;

public final class VehicleCompanion {

    public final KSerializer serializer() {
        return VehicleSerializer.instance;
    }
}
