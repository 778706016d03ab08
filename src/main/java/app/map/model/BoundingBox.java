/*
 * An immutable rectangle of latitude and longitude bounds with value equality. Nothing checks that
 * a min is below its max, so inverted or NaN bounds are stored as given.
 */
package app.map.model;

public final class BoundingBox {
    public final double minLat;
    public final double maxLat;
    public final double minLng;
    public final double maxLng;

    public BoundingBox(
        double minLat,
        double maxLat,
        double minLng,
        double maxLng
    ) {
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLng = minLng;
        this.maxLng = maxLng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoundingBox)) return false;
        BoundingBox boundingBox = (BoundingBox) other;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the bit-based hash below.
        if (Double.compare(this.minLat, boundingBox.minLat) != 0) return false;
        if (Double.compare(this.maxLat, boundingBox.maxLat) != 0) return false;
        if (Double.compare(this.minLng, boundingBox.minLng) != 0) return false;
        return Double.compare(this.maxLng, boundingBox.maxLng) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        long temp;
        // Each double is folded to an int as bits XOR (bits >>> 32). For 0.0 that gives 0, so an
        // all-zero box hashes to 0. For -0.0 (bits 0x8000000000000000) it gives Integer.MIN_VALUE.
        temp = Double.doubleToLongBits(this.minLat);
        result = 31 * result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.maxLat);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.minLng);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.maxLng);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Logs show this as WBMapBoundingBox(...), not by the class name.
        return "WBMapBoundingBox(" +
            "minLat=" + minLat + ", " +
            "maxLat=" + maxLat + ", " +
            "minLng=" + minLng + ", " +
            "maxLng=" + maxLng + ")";
    }
}
