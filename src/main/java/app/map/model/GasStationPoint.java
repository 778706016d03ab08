/*
 * A gas-station location on the map with display data: name, a low-price flag, price, arrival time
 * text and fuel-card type. Beyond the MapPoint accessors, everything is read through public
 * fields. equals and hashCode cover all ten fields, so a price or arrival-time change makes a
 * different value.
 */
package app.map.model;

import app.zentador.ZentaDorType;

public final class GasStationPoint implements MapPoint {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final boolean isClustered;
    public final boolean isSelectable;
    public final String name;
    public final boolean isLowPrice;
    /**
     * Compared with Double.compare, so 0.0 and -0.0 prices are unequal and NaN equals NaN.
     */
    public final double price;
    /**
     * Kept as preformatted text, compared by String.equals rather than as a duration.
     */
    public final String timeToArrive;
    /**
     * Compared with ==, so equality depends on reference identity of ZentaDorType values.
     */
    public final ZentaDorType fuelCardsType;

    public GasStationPoint(
        String id,
        double latitude,
        double longitude,
        boolean isClustered,
        boolean isSelectable,
        String name,
        boolean isLowPrice,
        double price,
        String timeToArrive,
        ZentaDorType fuelCardsType
    ) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isClustered = isClustered;
        this.isSelectable = isSelectable;
        this.name = name;
        this.isLowPrice = isLowPrice;
        this.price = price;
        this.timeToArrive = timeToArrive;
        this.fuelCardsType = fuelCardsType;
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
        return "GasStation(" +
            "id=" + id + ", " +
            "latitude=" + latitude + ", " +
            "longitude=" + longitude + ", " +
            "isClustered=" + isClustered + ", " +
            "isSelectable=" + isSelectable + ", " +
            "name=" + name + ", " +
            "isLowPrice=" + isLowPrice + ", " +
            "price=" + price + ", " +
            "timeToArrive=" + timeToArrive + ", " +
            "fuelCardsType=" + fuelCardsType + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GasStationPoint)) return false;
        GasStationPoint gasStationPoint = (GasStationPoint) other;
        // id, name and timeToArrive are dereferenced, so any of them being null makes equals throw
        // NullPointerException once the earlier checks pass.
        return this.id.equals(gasStationPoint.id) &&
            Double.compare(this.latitude, gasStationPoint.latitude) == 0 &&
            Double.compare(this.longitude, gasStationPoint.longitude) == 0 &&
            this.isClustered == gasStationPoint.isClustered &&
            this.isSelectable == gasStationPoint.isSelectable &&
            this.name.equals(gasStationPoint.name) &&
            this.isLowPrice == gasStationPoint.isLowPrice &&
            Double.compare(this.price, gasStationPoint.price) == 0 &&
            this.timeToArrive.equals(gasStationPoint.timeToArrive) &&
            this.fuelCardsType == gasStationPoint.fuelCardsType;
    }

    @Override
    public int hashCode() {
        // Fields fold in constructor order, each time multiplying the running value by 31. With an
        // empty id and name, the first two steps give 0 and 0.
        int result = 0;
        result = 31 * result + this.id.hashCode();
        long temp;
        temp = Double.doubleToLongBits(this.latitude);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        result = 31 *result + (this.isClustered ? 1231 : 1237);
        result = 31 *result + (this.isSelectable ? 1231 : 1237);
        result = 31 *result + this.name.hashCode();
        result = 31 *result + (this.isLowPrice ? 1231 : 1237);
        // The price double is folded as bits XOR (bits >>> 32). A price of 0.0 adds 0.
        temp = Double.doubleToLongBits(this.price);
        result = 31 *result + (int)(temp ^ temp >>> 32);
        result = 31 *result + this.timeToArrive.hashCode();
        // Depends on ZentaDorType's own hashCode; a null value throws here as well.
        result = 31 *result + this.fuelCardsType.hashCode();
        return result;
    }
}
