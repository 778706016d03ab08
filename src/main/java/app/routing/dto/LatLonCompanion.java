/*
 * Returns the single LatLonSerializer instance as LatLon's serializer.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class LatLonCompanion {
    public final KSerializer serializer() {
        return LatLonSerializer.INSTANCE;
    }
}
