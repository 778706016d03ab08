package app.gateway.entities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;

/**
 * One point of a route line as [longitude, latitude] ("lonlat"); RouteGeometryMappingKt swaps
 * the pair into a map point.
 */
public final class GeometryResponse {
    public static final GeometryCompanion Companion = new GeometryCompanion();
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(DoubleSerializer.INSTANCE))};
    public final java.util.List lonlat;

    public GeometryResponse(java.util.List lonlat, int seen1) {
        this.lonlat = lonlat;
    }
}
