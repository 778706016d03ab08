package app.gateway.entities;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The route gateway's answer around its feature collection ("geo", required).
 */
public final class GeoWrapperResponse {
    public static final GeoWrapperCompanion Companion = new GeoWrapperCompanion();
    public final GeoResponse geo;

    public GeoWrapperResponse(int seen1, GeoResponse geo) {
        // geo is required.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, GeoWrapperResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.geo = geo;
    }
}
