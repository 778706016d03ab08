/*
 * Holds an immutable latitude and longitude pair as doubles, serializable through
 * LatLngSerializer. The three-argument constructor is the one the serializer calls, passing a bit
 * mask of the fields it found. That constructor throws when either field is missing.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Геокоординаты точки.
 *
 * @property latitude Широта
 * @property longitude Долгота
 */
@Serializable
public final class LatLng2 {
    /**
     * Gives static access to the serializer through Companion.serializer().
     */
    public static final LatLngCompanion Companion = new LatLngCompanion();
    public final double latitude;
    public final double longitude;

    public LatLng2(
            double latitude,
            double longitude
    ) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * In i, bit 1 marks latitude as present and bit 2 marks longitude. Example: i = 1 means only
     * latitude was read, so 3 != 1 holds and a missing-field exception is thrown.
     */
    public LatLng2(
            int i,
            double latitude,
            double longitude
    ) {
        // Both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, LatLngSerializer.INSTANCE.getDescriptor());
            // This throw is never reached, because throwMissingFieldException throws first; it
            // only marks that the branch ends.
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public String toString() {
        // The printed name is LatLng, not the class name.
        return "LatLng(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.latitude);
        return result * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LatLng2)) {
            return false;
        } else {
            LatLng2 that = (LatLng2)other;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This agrees with Double.hashCode.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, that.longitude) == 0;
            }
        }
    }
}
