/*
 * Returns the shared VehicleResponseSerializer singleton from serializer() on every call.
 */
package azs.entities;

import kotlinx.serialization.KSerializer;

public final class VehicleResponseCompanion {

    public final KSerializer serializer() {
        return VehicleResponseSerializer.INSTANCE;
    }
}
