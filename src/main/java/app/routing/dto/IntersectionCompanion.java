/*
 * Returns the static RoutesRequestSerializer.instance field as this companion's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class IntersectionCompanion {
    public final KSerializer serializer() {
        return RoutesRequestSerializer.instance;
    }
}
