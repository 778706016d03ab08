/*
 * Pair of nullable latitude and longitude values, filled by CoordinatesOfficeResponseSerializer
 * and reachable through Companion.
 */
package app.vehiclesearch;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoordinatesOfficeResponse {
    public static final CoordinatesOfficeResponseCompanion Companion = new CoordinatesOfficeResponseCompanion();
    public final Double lat;
    public final Double lng;

    /**
     * seen is a presence mask: bit 1 keeps lat and bit 2 keeps lng, and an unset bit forces null.
     * With seen 2, lat becomes null and lng is kept.
     */
    public CoordinatesOfficeResponse(int seen, Double lat, Double lng) {
        if ((seen & 1) == 0) {
            this.lat = null;
        } else {
            this.lat = lat;
        }
        if ((seen & 2) == 0) {
            this.lng = null;
        } else {
            this.lng = lng;
        }
    }
}
