/*
 * Returns the shared GetVehiclesByDriverResponseSerializer.INSTANCE singleton to every caller.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class GetVehiclesByDriverResponseCompanion {
    public final KSerializer serializer() {
        return GetVehiclesByDriverResponseSerializer.INSTANCE;
    }
}
