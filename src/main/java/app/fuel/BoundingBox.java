/*
 * Stores an immutable latitude and longitude rectangle as four doubles, with equality over all
 * four values and a debug string. Values are kept exactly as passed, with no range or ordering
 * check.
 */
package app.fuel;


public final class BoundingBox {
    public final double maxLatitude;
    public final double maxLongitude;
    public final double minLatitude;
    public final double minLongitude;

    /**
     * The argument order is min latitude, min longitude, max latitude, max longitude, which
     * differs from the order of the field declarations.
     */
    public BoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
    }

    public final double getMaxLatitude() {
        return this.maxLatitude;
    }

    public final double getMaxLongitude() {
        return this.maxLongitude;
    }

    public final double getMinLatitude() {
        return this.minLatitude;
    }

    public final double getMinLongitude() {
        return this.minLongitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundingBox)) {
            return false;
        }
        BoundingBox boundingBox = (BoundingBox) obj;
        // Double.compare is used instead of ==, so two NaN coordinates count as equal and 0.0
        // differs from -0.0, in line with Double.hashCode.
        if (Double.compare(this.minLatitude, boundingBox.minLatitude) != 0 || Double.compare(this.minLongitude, boundingBox.minLongitude) != 0 || Double.compare(this.maxLatitude, boundingBox.maxLatitude) != 0 || Double.compare(this.maxLongitude, boundingBox.maxLongitude) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the values in the order minLatitude, minLongitude, maxLatitude, maxLongitude,
        // multiplying the running total by 31 before each addition.
        return Double.hashCode(this.maxLongitude) + (Double.hashCode(this.maxLatitude) + (Double.hashCode(this.minLongitude) + Double.hashCode(this.minLatitude) * 31) * 31) * 31;
    }

    public String toString() {
        // The printed label is AzsBbox, not the class name.
        StringBuilder appendDoubleTwo = new StringBuilder("AzsBbox(minLatitude=").append(this.minLatitude).append(", minLongitude=");
        appendDoubleTwo.append(this.minLongitude);
        appendDoubleTwo.append(", maxLatitude=").append(this.maxLatitude).append(", maxLongitude=");
        return appendDoubleTwo.append(this.maxLongitude).append(")").toString();
    }
}
