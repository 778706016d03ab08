/*
 * Returns the shared VehiclePassesRequestSerializer instance, which is built at class load.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class VehiclePassesRequestCompanion {
    public final KSerializer serializer() {
        return VehiclePassesRequestSerializer.INSTANCE;
    }
}
