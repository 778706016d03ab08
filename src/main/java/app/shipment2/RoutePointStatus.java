/*
 * Vehicle state at a route point: unspecified, arrived, not arrived or departed.
 */
package app.shipment2;

public enum RoutePointStatus {
    ROUTE_POINT_STATUS_UNSPECIFIED,
    ROUTE_POINT_STATUS_VEHICLE_ARRIVED,
    ROUTE_POINT_STATUS_VEHICLE_NOT_ARRIVED,
    ROUTE_POINT_STATUS_VEHICLE_DEPARTED;


    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
