/*
 * Hands out the shared CheckInOnTheRouteRequestSerializer instance whenever this type's serializer
 * is requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class CheckInOnTheRouteRequestCompanion {

    public final KSerializer serializer() {
        return CheckInOnTheRouteRequestSerializer.INSTANCE;
    }
}
