/*
 * LatLon is an immutable pair of doubles, lat and lon, with equality and hashing based on both
 * values.
 */
package app.routing.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LatLon {

    public final double lat;
    public final double lon;
    public static final LatLonCompanion Companion = new LatLonCompanion();

    // Used by the generated serializer; both fields are required.
    public LatLon(int bitMask, double lat, double lon) {
        // A mask of 2 (only lon read) gives 2 & 3 = 2, so input without lat ends in a
        // missing-field exception here.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, LatLonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
    }

    public LatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LatLon)) {
            return false;
        } else {
            LatLon other = (LatLon) object;
            // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0.
            // This matches the Double.hashCode calls in hashCode, so equal objects always hash
            // alike.
            if (Double.compare(this.lat, other.lat) != 0) {
                return false;
            } else {
                return Double.compare(this.lon, other.lon) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.lon) + Double.hashCode(this.lat) * 31;
    }

    @Override
    public final String toString() {
        return "LatLon(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
