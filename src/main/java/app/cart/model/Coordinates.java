/*
 * Immutable pair of latitude and longitude doubles with value equality, a matching hash and a
 * readable toString.
 */
package app.cart.model;

/**
 * Represents Coordinates data holder.
 */
public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Coordinates)) return false;
        Coordinates o = (Coordinates) other;
        // Double.compare is used rather than ==, so two NaN values count as equal while 0.0 and
        // -0.0 differ. hashCode uses Double.hashCode, which follows the same rule, so equal
        // objects always get equal hashes.
        if (Double.compare(this.latitude, o.latitude) != 0) return false;
        if (Double.compare(this.longitude, o.longitude) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        return result;
    }

    public final String toString() {
        return new StringBuilder("Coordinates(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(")").toString();
    }
}
