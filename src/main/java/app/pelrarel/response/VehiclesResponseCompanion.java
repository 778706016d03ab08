/*
 * Returns the shared serializer instance for VehiclesResponse objects.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class VehiclesResponseCompanion {

    public final KSerializer serializer() {
        return VehiclesResponseSerializer.INSTANCE;
    }
}
