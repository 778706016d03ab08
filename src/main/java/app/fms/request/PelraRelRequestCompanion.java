/*
 * Returns the shared CreateEvreTroVehicleRequestSerializer instance as this companion's
 * serializer.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class PelraRelRequestCompanion {

    public final KSerializer serializer() {
        return CreateEvreTroVehicleRequestSerializer.instance;
    }
}
