/*
 * Hands out the single shared GeometryOfficeSerializer as GeometryOffice's serializer.
 */
package app.waybills.geometry;

import kotlinx.serialization.KSerializer;

public final class GeometryOfficeCompanion {
    public final KSerializer serializer() {
        return GeometryOfficeSerializer.INSTANCE;
    }
}
