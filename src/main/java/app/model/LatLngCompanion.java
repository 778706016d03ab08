/*
 * Returns the shared LatLngSerializer instance for LatLng2 values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LatLngCompanion {
    public final KSerializer serializer() {
        return LatLngSerializer.INSTANCE;
    }
}
