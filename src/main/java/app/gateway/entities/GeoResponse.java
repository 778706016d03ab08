package app.gateway.entities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A GeoJSON feature collection: its type and features (index 1 of lazySerializers, as the
 * element index).
 */
public final class GeoResponse {
    public static final GeoResponseCompanion Companion = new GeoResponseCompanion();
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(FeatureResponseSerializer.INSTANCE))};
    public final String type;
    public final java.util.List features;

    public GeoResponse(String type, int seen1, java.util.List features) {
        this.type = type;
        this.features = features;
    }
}
