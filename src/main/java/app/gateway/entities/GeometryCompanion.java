/*
 * Supplies the shared serializer singleton for geometry responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class GeometryCompanion {
    public final KSerializer serializer() {
        return GeometryResponseSerializer.INSTANCE;
    }
}
