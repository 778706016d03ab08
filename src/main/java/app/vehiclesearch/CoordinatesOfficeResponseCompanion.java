/*
 * Exposes the shared CoordinatesOfficeResponseSerializer instance through serializer(), for
 * callers that need a KSerializer.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class CoordinatesOfficeResponseCompanion {
    public final KSerializer serializer() {
        return CoordinatesOfficeResponseSerializer.INSTANCE;
    }
}
