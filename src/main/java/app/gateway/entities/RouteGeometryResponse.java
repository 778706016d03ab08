/*
 * Holds a route line's point list, decoded through a list serializer over
 * GeometryResponseSerializer.
 */
package app.gateway.entities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The points of a route line ("coordinates"), each a GeometryResponse.
 */
public final class RouteGeometryResponse {
    public static final RouteGeometryCompanion Companion = new RouteGeometryCompanion();
    /**
     * Its only entry, index 0, matches coordinates and is built on first use.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(GeometryResponseSerializer.INSTANCE))};
    public final java.util.List coordinates;

    /**
     * seen1 goes unchecked, so a missing list is stored as null.
     */
    public RouteGeometryResponse(java.util.List coordinates, int seen1) {
        this.coordinates = coordinates;
    }
}
