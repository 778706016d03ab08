/*
 * Returns the single RouteDtoSerializer instance as this companion's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class RouteDtoCompanion {
    public final KSerializer serializer() {
        return RouteDtoSerializer.INSTANCE;
    }
}
