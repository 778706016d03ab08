/*
 * Returns the single RoutesResponseSerializer instance as RoutesResponse's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class RoutesResponseCompanion {
    public final KSerializer serializer() {
        return RoutesResponseSerializer.INSTANCE;
    }
}
