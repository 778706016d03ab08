/*
 * Returns the single RouteLegDtoSerializer instance as RouteLegDto's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class RouteLegDtoCompanion {
    public final KSerializer serializer() {
        return RouteLegDtoSerializer.INSTANCE;
    }
}
