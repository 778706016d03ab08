/*
 * Hands out the shared RoutePointDataSerializer instance as RoutePointData's serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class RoutePointDataCompanion {
    public final KSerializer serializer() {
        return RoutePointDataSerializer.INSTANCE;
    }
}
