/*
 * Returns the shared GeometryResponseSerializer instance whenever this type's serializer is
 * requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class GeometryResponseCompanion {

    public final KSerializer serializer() {
        return GeometryResponseSerializer.INSTANCE;
    }
}
