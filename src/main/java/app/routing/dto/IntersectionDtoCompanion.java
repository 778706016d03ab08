/*
 * Returns the single IntersectionDtoSerializer instance as IntersectionDto's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class IntersectionDtoCompanion {
    public final KSerializer serializer() {
        return IntersectionDtoSerializer.INSTANCE;
    }
}
