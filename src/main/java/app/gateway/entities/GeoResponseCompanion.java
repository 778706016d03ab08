/*
 * Supplies the shared serializer singleton for geo responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class GeoResponseCompanion {
    public final KSerializer serializer() {
        return GeoResponseSerializer.INSTANCE;
    }
}
