/*
 * Supplies the shared serializer singleton for the geo wrapper.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class GeoWrapperCompanion {
    public final KSerializer serializer() {
        return GeoWrapperResponseSerializer.INSTANCE;
    }
}
