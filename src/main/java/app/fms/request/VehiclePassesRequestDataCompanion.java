/*
 * Returns the shared serializer for the vehicle passes request's Data block.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class VehiclePassesRequestDataCompanion {

    public final KSerializer serializer() {
        return VehiclePassesRequestDataSerializer.INSTANCE;
    }
}
