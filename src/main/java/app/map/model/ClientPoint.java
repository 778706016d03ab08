/*
 * A client location on the map. It carries the MapPoint fields plus a marker colour and a return
 * flag that only this class exposes, through its public fields. equals and hashCode cover all
 * seven fields, so two points with the same id but any other difference are distinct keys in sets
 * and maps.
 */
package app.map.model;

public final class ClientPoint implements MapPoint {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final boolean isClustered;
    public final boolean isSelectable;
    /**
     * Only reachable through the field, since MapPoint has no accessor for it.
     */
    public final MarkerColor colorType;
    public final boolean isReturn;

    public ClientPoint(
        String id,
        double latitude,
        double longitude,
        boolean isClustered,
        boolean isSelectable,
        MarkerColor colorType,
        boolean isReturn
    ) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isClustered = isClustered;
        this.isSelectable = isSelectable;
        this.colorType = colorType;
        this.isReturn = isReturn;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean isClustered() {
        return isClustered;
    }

    @Override
    public boolean isSelectable() {
        return isSelectable;
    }

    @Override
    public String toString() {
        return "Client(" +
            "id=" + id + ", " +
            "latitude=" + latitude + ", " +
            "longitude=" + longitude + ", " +
            "isClustered=" + isClustered + ", " +
            "isSelectable=" + isSelectable + ", " +
            "colorType=" + colorType + ", " +
            "isReturn=" + isReturn + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientPoint)) return false;
        ClientPoint clientPoint = (ClientPoint) other;
        // id is dereferenced first, so a null id throws NullPointerException here. colorType is
        // compared by identity, which is exact for enum constants.
        return this.id.equals(clientPoint.id) &&
            Double.compare(this.latitude, clientPoint.latitude) == 0 &&
            Double.compare(this.longitude, clientPoint.longitude) == 0 &&
            this.isClustered == clientPoint.isClustered &&
            this.isSelectable == clientPoint.isSelectable &&
            this.colorType == clientPoint.colorType &&
            this.isReturn == clientPoint.isReturn;
    }

    @Override
    public int hashCode() {
        // Starting from 0, the first step leaves just id.hashCode(). Each later field is added
        // after multiplying the running value by 31.
        int result = 0;
        result = 31 * result + this.id.hashCode();
        long temp;
        temp = Double.doubleToLongBits(this.latitude);
        // Same fold as BoundingBox: bits XOR (bits >>> 32). Latitude 0.0 contributes 0.
        result = 31 *result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so these terms
        // equal Boolean.hashCode of each flag.
        result = 31 *result + (this.isClustered ? 1231 : 1237);
        result = 31 *result + (this.isSelectable ? 1231 : 1237);
        // Enum hashCode is identity-based, so this hash can differ between runs of the program and
        // should not be persisted.
        result = 31 *result + this.colorType.hashCode();
        result = 31 *result + (this.isReturn ? 1231 : 1237);
        return result;
    }
}
