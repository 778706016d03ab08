/*
 * Read access to a point's id, coordinates and clustering and selection flags, as used by
 * ClientPoint and GasStationPoint.
 */
package app.map.model;

public interface MapPoint {
    boolean isClustered();
    boolean isSelectable();
    double getLatitude();
    double getLongitude();
    String getId();
}
