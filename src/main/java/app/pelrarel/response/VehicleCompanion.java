/*
 * Returns the one shared VehicleSerializer instance as a KSerializer for callers.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class VehicleCompanion {
    public final KSerializer serializer() {
        return VehicleSerializer.INSTANCE;
    }
}
