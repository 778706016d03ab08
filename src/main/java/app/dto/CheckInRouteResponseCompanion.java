/*
 * Returns the shared CheckInRouteResponseSerializer instance whenever this type's serializer is
 * requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class CheckInRouteResponseCompanion {

    public final KSerializer serializer() {
        return CheckInRouteResponseSerializer.INSTANCE;
    }
}
