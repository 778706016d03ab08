/*
 * Supplies the shared serializer singleton for route geometry responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class RouteGeometryCompanion {
    public final KSerializer serializer() {
        return RouteGeometryResponseSerializer.INSTANCE;
    }
}
