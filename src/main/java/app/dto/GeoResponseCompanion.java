/*
 * Returns the shared GeoResponseSerializer instance whenever this type's serializer is requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class GeoResponseCompanion {

    public final KSerializer serializer() {
        return GeoResponseSerializer.INSTANCE;
    }
}
