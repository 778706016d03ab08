/*
 * Returns GeometryResponseSerializer2's shared instance as this type's serializer.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class GeometryResponseCompanion {
    public final KSerializer serializer() {
        return GeometryResponseSerializer2.INSTANCE;
    }
}
