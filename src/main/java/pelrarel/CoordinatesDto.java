/*
 * Stores a latitude and longitude pair, built only through the masked constructor that
 * CoordinatesDtoSerializer calls after decoding. Fields absent from the input default to 0.0
 * rather than failing, so an empty object yields the point 0.0, 0.0. Equality and hashing use
 * Double.compare and Double.hashCode, so NaN equals NaN and 0.0 differs from -0.0.
 */
package pelrarel;

import adapters.AdapterFactories;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoordinatesDto {
    public static final CoordinatesDtoCompanion Companion = new CoordinatesDtoCompanion();
    public final double latitude;
    public final double longitude;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoordinatesDto)) {
            return false;
        }
        CoordinatesDto coordinatesDto = (CoordinatesDto) other;
        return Double.compare(this.latitude, coordinatesDto.latitude) == 0 && Double.compare(this.longitude, coordinatesDto.longitude) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoordinatesDto(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        return AdapterFactories.appendDoubleEnd(sb, this.longitude, ")");
    }

    /**
     * Bit 1 of seen covers latitude and bit 2 covers longitude. With seen 2, the passed latitude
     * is ignored, and the result is latitude 0.0 with the given longitude.
     */
    public CoordinatesDto(int seen, double latitude, double longitude) {
        if ((seen & 1) == 0) {
            this.latitude = 0.0d;
        } else {
            this.latitude = latitude;
        }
        if ((seen & 2) == 0) {
            this.longitude = 0.0d;
        } else {
            this.longitude = longitude;
        }
    }
}
