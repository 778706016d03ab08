/*
 * An immutable latitude and longitude pair, built by its serializer, which passes in a bitmask of
 * the fields it actually read.
 */
package app.gateway.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CoordinatesResponse {
    public static final CoordinatesCompanion Companion = new CoordinatesCompanion();
    public final double lat;
    public final double lon;

    public CoordinatesResponse(int seen1, double lat, double lon) {
        // Both lat and lon are required.
        if (3 != (seen1 & 3)) {
            // seen1 uses bit 1 for lat and bit 2 for lon, so for example seen1 = 2 (only lon read)
            // gives 2 & 3 = 2, not 3, and the missing-field error is raised here.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, CoordinatesResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
    }
}
