/*
 * Supplies the shared serializer singleton for fuel station responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class FuelStationCompanion {
    public final KSerializer serializer() {
        return FuelStationResponseSerializer.INSTANCE;
    }
}
