/*
 * Immutable latitude/longitude pair that kotlinx.serialization builds through
 * CoordinatesResponseSerializer, with a constructor that refuses input lacking either coordinate.
 */
package app.network.entities2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CoordinatesResponse {

    public static final CoordinatesResponseCompanion Companion = new CoordinatesResponseCompanion();

    public final double lat;

    public final double longitude;

    public CoordinatesResponse(int seen1, double lat, double longitude) {
        // Bit 0 of seen1 marks lat and bit 1 marks longitude, so only 0b11 passes; seen1 = 0b01
        // gives 1 != 3 and raises the missing-field error.
        if (3 != (seen1 & 0b11)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0b11, CoordinatesResponseSerializer.instance.getDescriptor());
            throw null;
        }

        this.lat = lat;

        this.longitude = longitude;
    }
}
