/*
 * Holds one decoded latitude and longitude pair. The constructor takes a seen bitmask from
 * AzsCoordinatesDtoSerializer and keeps only the values whose bit is set. equals and hashCode both
 * follow Double bit semantics, so they agree.
 */
package azs.fuelstations.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class AzsCoordinatesDto {
    public static final AzsCoordinatesDtoCompanion Companion = new AzsCoordinatesDtoCompanion();
    public final double latitude;
    public final double longitude;

    // Bits of seen mark the fields that were present; missing ones become 0.0.
    public AzsCoordinatesDto(int seen, double latitude, double longitude) {
        // Example: seen = 2 means only longitude was read, so latitude becomes 0.0 whatever
        // latitude argument is passed.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AzsCoordinatesDto)) {
            return false;
        }
        AzsCoordinatesDto azsCoordinatesDto = (AzsCoordinatesDto) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode in hashCode below.
        return Double.compare(this.latitude, azsCoordinatesDto.latitude) == 0 && Double.compare(this.longitude, azsCoordinatesDto.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        return "AzsCoordinatesDto(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
