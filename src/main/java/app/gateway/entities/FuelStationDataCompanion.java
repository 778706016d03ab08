/*
 * Supplies the shared serializer singleton for the fuel station list wrapper.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class FuelStationDataCompanion {
    public final KSerializer serializer() {
        return FuelStationDataResponseSerializer.INSTANCE;
    }
}
